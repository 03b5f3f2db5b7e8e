// Stand-in for the dhaval2404 ImagePicker library (not served): where an image comes from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider { GALLERY, CAMERA, BOTH }
