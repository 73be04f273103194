// Stand-in for the SpinKit library, which no registry serves: a plain spinning progress view.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Ignores SpinKit's style attributes and draws a plain ProgressBar.
 */
class SpinKitView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
