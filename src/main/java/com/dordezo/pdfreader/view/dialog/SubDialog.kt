/*
 * Shows a subscription offer that cannot be cancelled and fills the given price into its trial
 * text. The close icon and the start button each log an analytics event, run their callback and
 * then dismiss, so each callback runs while the dialog is still open.
 */
package com.dordezo.pdfreader.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.LayoutDialogSubBinding
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils

class SubDialog(private val price: String, private val context: Context, private val onCloseSub: () -> Unit, private val onPurchaseSub: () -> Unit) : Dialog(context, R.style.Theme_Dialog) {

    init {
        // Back press and outside taps cannot close it, so only the two buttons do.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature has to come before setContentView, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding: LayoutDialogSubBinding = LayoutDialogSubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClosePopupSub.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("popup_sub_cancel")
            onCloseSub.invoke()
            dismiss()
        }
        binding.txtStartNow.setOnClickListener {
            FirebaseAnalyticsUtils.eventTracking("popup_sub_cancel")
            onPurchaseSub.invoke()
            dismiss()
        }
        binding.txtContentPrice.text = context.getString(R.string._3_day_free_trial_then_year, price)
    }
}
