// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper), which no
// registry here serves: the guideline modes that CropImage's builder takes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        /**
         * Only ON here; the library's enum also has OFF and ON_TOUCH.
         */
        ON
    }
}
