// Stand-in for the avatar-generator library (not served): how dark the avatar background is.
package com.avatarfirst.avatargenlib;

public enum ColorShade { MEDIUM }
