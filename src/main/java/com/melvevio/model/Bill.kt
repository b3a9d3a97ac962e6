/*
 * Holds one snapshot of an account's bill as a Parcelable value. Money amounts are kept as
 * dollar-prefixed strings, and saved bank and card details are held as nested Bank and CreditCard
 * values. writeToParcel flattens every field in a fixed sequence, booleans as 1 or 0 ints and the
 * nested objects inline. The Parcel constructor reads them back in that same sequence.
 */
package com.melvevio.model

import android.os.Parcel
import android.os.Parcelable

data class Bill(
    val timestamp: Long = 0L,
    val hasPendingPayment: Boolean = false,
    val pendingPayment: String = "$0.00",
    val paymentReceived: String = "$0.00",
    val newCharges: String = "$0.00",
    val pastDue: String = "$0.00",
    val amountDue: String = "$0.00",
    val balanceDueDate: String = "",
    val lastPaymentDate: String = "",
    val overDue: Boolean = false,
    val daysPastDue: Int = 0,
    val bank: Bank = Bank(),
    val profileId: String = "",
    val card: CreditCard = CreditCard(),
    val lastUsedPaymentType: String = "",
    val billingSystem: String = "",
    val paymentTypeSavable: Boolean = false,
    val enrolledInEasyPay: Boolean = false,
    val canViewEasyPay: Boolean = false,
    val currentDate: String = "",
    val billingFrequency: String = ""
) : Parcelable {

    /**
     * Strips every "$" and parses the rest as a Float, so "$12.50" gives 12.5 and the default
     * "$0.00" gives 0.0.
     */
    val dueAmountValue: Float get() {
        return amountDue.replace("$", "").toFloat()
    }

    /**
     * Reads in exactly the order writeToParcel writes, so any field added or moved must change in
     * both places. The !! assertions hold because all String properties are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        timestamp = parcel.readLong(),
        hasPendingPayment = parcel.readInt() != 0,
        pendingPayment = parcel.readString()!!,
        paymentReceived = parcel.readString()!!,
        newCharges = parcel.readString()!!,
        pastDue = parcel.readString()!!,
        amountDue = parcel.readString()!!,
        balanceDueDate = parcel.readString()!!,
        lastPaymentDate = parcel.readString()!!,
        overDue = parcel.readInt() != 0,
        daysPastDue = parcel.readInt(),
        bank = Bank.CREATOR.createFromParcel(parcel),
        profileId = parcel.readString()!!,
        card = CreditCard.CREATOR.createFromParcel(parcel),
        lastUsedPaymentType = parcel.readString()!!,
        billingSystem = parcel.readString()!!,
        paymentTypeSavable = parcel.readInt() != 0,
        enrolledInEasyPay = parcel.readInt() != 0,
        canViewEasyPay = parcel.readInt() != 0,
        currentDate = parcel.readString()!!,
        billingFrequency = parcel.readString()!!
    )

    /**
     * Reports a bitmask of 0 for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        // Booleans travel as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (hasPendingPayment) 1 else 0)
        parcel.writeString(pendingPayment)
        parcel.writeString(paymentReceived)
        parcel.writeString(newCharges)
        parcel.writeString(pastDue)
        parcel.writeString(amountDue)
        parcel.writeString(balanceDueDate)
        parcel.writeString(lastPaymentDate)
        parcel.writeInt(if (overDue) 1 else 0)
        parcel.writeInt(daysPastDue)
        // Bank is written inline at this position and read back by Bank.CREATOR.createFromParcel
        // at the matching point.
        bank.writeToParcel(parcel, 0)
        parcel.writeString(profileId)
        card.writeToParcel(parcel, 0)
        parcel.writeString(lastUsedPaymentType)
        parcel.writeString(billingSystem)
        parcel.writeInt(if (paymentTypeSavable) 1 else 0)
        parcel.writeInt(if (enrolledInEasyPay) 1 else 0)
        parcel.writeInt(if (canViewEasyPay) 1 else 0)
        parcel.writeString(currentDate)
        parcel.writeString(billingFrequency)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
     * looks up to rebuild Bill instances.
     */
    companion object CREATOR : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            return Bill(parcel)
        }

        override fun newArray(size: Int): Array<Bill?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
