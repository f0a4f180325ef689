package me.id.wallet.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/**
 * The progress dialog BaseFragment shows while an action runs. [showProgress] shows the spinner;
 * a transparent dialog does not dim the screen behind it.
 */
class LoadingDialog(
    context: Context,
    private val showProgress: Boolean,
    cancelable: Boolean
) : AppCompatDialog(context) {

    init {
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context).apply {
            visibility = if (showProgress) View.VISIBLE else View.INVISIBLE
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setTransparent(transparent: Boolean) {
        window?.apply {
            if (transparent) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
