/*
 * Loads images into an ImageView with Glide, either from a URL string or from a drawable resource
 * id. Each overload ties the request to the given context and puts the result straight into the
 * view. The overloads differ only in the fixed decode size, the cross-fade and the failure
 * callback they add.
 */
package com.elrino.beauty_full.common.fitting.extension

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(context: Context, url: String?, size: Int) {
    // A cross-fade is used only by this overload. The other overloads show the image with Glide's
    // default transition.
    val requestOptions = DrawableTransitionOptions().apply {
        crossFade()
    }

    // override(size, size) makes Glide decode to a square target, for example 200 by 200 pixels,
    // instead of the view's measured size.
    Glide.with(context).load(url)
        .transition(requestOptions)
        .override(size, size)
        .into(this)
}

fun ImageView.loadImage(context: Context, url: String?) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImage(context: Context, drawableRes: Int) {
    Glide.with(context).load(drawableRes).into(this)
}

fun ImageView.loadImage(context: Context, drawableRes: Int, width: Int, height: Int) {
    Glide.with(context).load(drawableRes).override(
        width, height
    ).into(this)
}

/**
 * onFail runs on every failed load, and Glide reports a null url as a failed load too.
 */
fun ImageView.loadImage(context: Context, url: String?, size: Int, onFail: () -> Unit) {
    Glide.with(context).load(url).override(size, size)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onFail.invoke()
                // Returning false tells Glide the failure was not consumed, so it still runs its
                // own failure handling on the target.
                return false
            }

            // Returning false lets Glide place the loaded drawable into the view as usual.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        }).into(this)
}
