package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

/**
 * A dialog with its own layout over a dimmed screen, and an optional animation on showing and on
 * dismissing. Its subclasses fill the content in setupContent() or initViews(), and name their
 * animations under one pair of names or the other.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun getLayoutId(): Int

    abstract fun getDimAmount(): Float

    open fun setupContent() {}

    open fun initViews() {}

    open fun createEnterAnimator(): AnimatorSet? = null

    open fun createExitAnimator(): AnimatorSet? = null

    open fun getEnterAnimatorSet(): AnimatorSet? = null

    open fun getExitAnimatorSet(): AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setDimAmount(getDimAmount())
        }
        setupContent()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        (createEnterAnimator() ?: getEnterAnimatorSet())?.run {
            setTarget(window?.decorView)
            start()
        }
    }

    override fun dismiss() {
        val exit = createExitAnimator() ?: getExitAnimatorSet()
        if (exit == null) {
            super.dismiss()
            return
        }
        exit.setTarget(window?.decorView)
        exit.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super@BaseDialog.dismiss()
            }
        })
        exit.start()
    }
}
