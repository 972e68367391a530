// Stand-in for Forge's Dist: which side runs the code.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
