package com.valnoto.calculator.lightspeed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valnoto.calculator.lightspeed.R

/**
 * A spinner with a message, shown while the screen waits.
 */
class GSProgressDialogFragment : DialogFragment() {

    /**
     * 0 means no message, and onCreateView then leaves the layout's own text.
     */
    @StringRes
    private var message = 0

    companion object {
        fun newInstance() = GSProgressDialogFragment()
    }

    fun show(fragmentManager: FragmentManager, @StringRes msg: Int, cancelable: Boolean) {
        // These are set before show(), because the view is built only afterwards. They are not put
        // in the arguments.
        message = msg
        isCancelable = cancelable
        show(fragmentManager, "GSProgressDialogFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_progress_dialog, container, false)
        // setText with a resource id, so message must be a string resource.
        if (message != 0) view.findViewById<TextView>(R.id.tv_progress_message).setText(message)
        return view
    }
}
