// Stand-in for Minecraft's NativeImage: decodes with javax.imageio.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final BufferedImage image;

    private NativeImage(BufferedImage image) {
        this.image = image;
    }

    public static NativeImage m_85058_(InputStream in) throws IOException {
        return new NativeImage(ImageIO.read(in));
    }

    public int m_84982_() {
        return image.getWidth();
    }

    public int m_85084_() {
        return image.getHeight();
    }

    /**
     * This close frees nothing, whereas Minecraft's NativeImage releases its native pixel memory.
     */
    @Override
    public void close() {
    }
}
