// Stand-in for lzy's ImageLoader (com.lzy.imagepicker), which no registry serves: the kind of loader ImagePicker.setImageLoader takes.
package com.lzy.imagepicker.loader;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
}
