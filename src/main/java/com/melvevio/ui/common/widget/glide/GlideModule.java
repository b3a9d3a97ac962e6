/*
 * Application-level Glide module with no overrides, so every hook keeps its AppGlideModule
 * behaviour.
 */
package com.melvevio.ui.common.widget.glide;

import com.bumptech.glide.module.AppGlideModule;

public class GlideModule extends AppGlideModule {


}
