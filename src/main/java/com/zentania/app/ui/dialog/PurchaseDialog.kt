/*
 * Shows a bottom sheet of payment choices for an episode: single and bulk purchase, plus ticket,
 * single and bulk rental when the data allows it. newInstance stores a PurchaseData parcel in the
 * arguments, and onViewCreated reads it back. Each render method then fills or hides its own
 * section and wires its button. A tapped option calls the hosting activity through
 * PurchaseDialogListener, sets isPaid and dismisses. onDismiss reports a plain close only when no
 * option set isPaid first.
 */
package com.zentania.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.battleent.clipaniviews.ClipAniLayout
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.purchase.BulkPurchase
import com.zentania.app.purchase.BulkRental
import com.zentania.app.purchase.SinglePurchase
import com.zentania.app.purchase.SingleRental
import com.zentania.app.purchase.TicketRental
import com.zentania.app.ui.dialog.PurchaseData

import kotlinx.android.synthetic.main.dialog_purchase_bottom_sheet.*

/**
 * 결제 수단 ( 단권 구매, 전권 구매, 대여권 사용, 단권 대여 ) 에 대한 프래그먼트 입니다.
 */
class PurchaseDialog : BottomSheetDialogFragment() {

    // Set to true by each option's handler so onDismiss can tell a chosen option from a plain
    // close; onViewCreated resets it for every new view.
    var isPaid = false

    // Each option handler calls exactly one of these methods, and onDismiss is called only when
    // the sheet closes without a chosen option.
    interface PurchaseDialogListener {
        fun onSinglePurchase(singlePurchase: SinglePurchase)

        fun onBulkPurchase(bulkPurchase: BulkPurchase)

        fun onBulkRental(bulkRental: BulkRental)

        fun onSingleRental(singleRental: SingleRental)

        fun onDismiss()

        fun onConsumeTicket(ticketRental: TicketRental)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Shared listener, so the sheet opens fully expanded rather than at its collapsed peek
        // height.
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_purchase_bottom_sheet, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key that newInstance writes through ARGUMENT_KEY; without arguments
        // nothing is filled and the layout stays as inflated.
        val purchase = arguments?.getParcelable<PurchaseData>("purchase")
        // Reset before the early return, so a recreated view never carries a paid flag from an
        // earlier choice.
        isPaid = false
        if (purchase == null) return

        episodeName.text = purchase.selectedEpisodeName

        renderSinglePurchase(purchase.singlePurchase)
        renderBulkPurchase(purchase.bulkPurchase)

        // Rental rows appear only when hasRentalOption is set; the ticket and bulk rental
        // renderers still hide their own rows when their data is null.
        if (purchase.hasRentalOption) {
            rentalContainer.show()
            renderTicketRental(purchase.ticketRental)
            renderSingleRental(purchase.singleRental)
            renderBulkRental(purchase.bulkRental)
        } else {
            rentalContainer.hide()
        }
    }

    // commitAllowingStateLoss lets the dialog be added even after the activity saved its state;
    // the added fragment may then be lost if that state is restored.
    override fun show(fm: FragmentManager?, tag: String?) {
        val transaction = fm?.beginTransaction()
        transaction?.add(this, tag)
        transaction?.commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Every option handler sets isPaid before calling dismiss, so only a close without a
        // choice reaches the listener's onDismiss.
        if (!isPaid) getListener()?.onDismiss()
        super.onDismiss(dialog)
    }


    // 대여권 정보가 nullable 이기 때문에 그에 따른 렌더링 필요합니다.
    private fun renderBulkRental(bulkRental: BulkRental?) {
        // BulkRental 이 null 이면 대여권 전권 대여 버튼을 gone 시켜야 합니다.
        if (bulkRental == null) {
            rentalBulk_container.hide()
            return
        }

        // 대여권 전권 대여 버튼 활성화 및 버튼 클릭 이벤트 적용
        rentalBulk_container.show()
        rentalBulkText.text = bulkRental.priceText
        rentalBulkLabel.text = bulkRental.labelText
        rentalBulkDescriptionLabel.text = bulkRental.descriptionLabelText
        rentalBulkButton.styleClipButton()
        rentalBulkButton.apply {
            // Assigning delegate replaces any earlier one, so this button keeps one handler, bound
            // to the latest bulkRental.
            delegate = object : ClipAniLayout.ClipAniDelegate {
                override fun onClickFillStatues() {
                    getListener()?.onBulkRental(bulkRental)
                    // Set before dismiss because dismiss leads to onDismiss, which reads the flag.
                    isPaid = true
                    dismiss()
                }
            }
        }
    }

    // 마찬가지로 nullable data 사용중이기 때문에 그에 따른 예외처리가 필요합니다.
    private fun renderSingleRental(singleRental: SingleRental?) {
        // A null single rental returns without hiding anything, so the row stays as the layout
        // declares it.
        if (singleRental == null) return

        rentalSingleDescriptionLabel.text = singleRental.descriptionLabel
        rentalSingleText.text = singleRental.priceText
        rentalSingleButton.styleClipButton()
        rentalSingleButton.apply {
            delegate = object : ClipAniLayout.ClipAniDelegate {
                override fun onClickFillStatues() {
                    getListener()?.onSingleRental(singleRental)
                    isPaid = true
                    dismiss()
                }
            }
        }
    }

    // 대여권 관련 객체 또한 nullable data 사용중이기 때문에 예외처리가 필요합니다.
    private fun renderTicketRental(ticketRental: TicketRental?) {
        if (ticketRental == null) {
            rentalTicket_container.hide()
            return
        }

        rentalTicketSingleDescriptionLabel.text = ticketRental.descriptionLabelText

        // 대여권 사용 가능한 웹툰 일 때
        if (ticketRental.canUseTicket) {
            // Unlike the other options, this button uses a plain click listener with no clip
            // styling or delegate.
            rentalTicketSingleButton.setOnClickListener {
                getListener()?.onConsumeTicket(ticketRental)
                isPaid = true
                dismiss()
            }
        } else {
            // 대여권 사용 불가능 웹툰 일 때 ( 대여권 사용 버튼 gone 시킴 )
            rentalTicketSingleButton.hide()
        }
    }

    // nullable data 사용중이기에 예외처리 필수입니다.
    private fun renderBulkPurchase(bulkPurchase: BulkPurchase?) {
        if (bulkPurchase == null) {
            purchaseBulkContainer.hide()
            return
        }

        purchaseBulkContainer.show()
        // The three labels come straight from the model's text fields, with no formatting here.
        purchaseBulkText.text = bulkPurchase.priceText
        purchaseBulkLabel.text = bulkPurchase.labelText
        purchaseBulkRewardLabel.text = bulkPurchase.rewardLabelText
        purchaseBulkButton.styleClipButton()
        purchaseBulkButton.apply {
            delegate = object : ClipAniLayout.ClipAniDelegate {
                override fun onClickFillStatues() {
                    getListener()?.onBulkPurchase(bulkPurchase)
                    isPaid = true
                    dismiss()
                }
            }
        }
    }

    // single purchase 기준은 없습니다. (즉, Single Purchase 가 null 일 때가 없다 판단)
    private fun renderSinglePurchase(singlePurchase: SinglePurchase) {
        // The parameter is non-null, so there is no hide branch and the single purchase row is
        // always filled.
        purchaseSingleText.text = singlePurchase.priceText
        purchaseSingleButton.styleClipButton()
        purchaseSingleButton.apply {
            delegate = object : ClipAniLayout.ClipAniDelegate {
                override fun onClickFillStatues() {
                    getListener()?.onSinglePurchase(singlePurchase)
                    isPaid = true
                    dismiss()
                }
            }
        }
    }

    // Gives each clip button the same label, white text on the primary color, and fixed animation
    // and stay durations, with colors resolved from the button's own context.
    private fun ClipAniLayout.styleClipButton() {
        setClipText("구매")
        setClipTextColor(ContextCompat.getColor(context, R.color.white))
        setClipBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setClipAniDuration(100)
        setClipStayDuration(2000)
    }

    // Looked up again on every call; while no activity is attached this yields null and the safe
    // calls skip the callback.
    private fun getListener() = activity as PurchaseDialogListener?

    companion object {
        const val ARGUMENT_KEY = "purchase"
        // Keeping the data in arguments lets the framework restore it when it recreates the
        // fragment.
        fun newInstance(purchase: PurchaseData): PurchaseDialog {
            val args = Bundle().apply { putParcelable(ARGUMENT_KEY, purchase) }
            return PurchaseDialog().apply { arguments = args }
        }
    }

}
