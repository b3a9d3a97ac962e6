/*
 * Converts bill statements between the data-layer and model forms, copying success, errors,
 * messages and each statement's id, date and amount due. Going to the model, each statement also
 * gets a month label built from its date by the companion's helper. Going back to data, that label
 * is dropped, so a round trip keeps every field except it.
 */
package com.melvevio.ui.billing

import com.melvevio.e.f.billing.BillStatementV2Data
import com.melvevio.model.BillStatementV2
import com.melvevio.model.Mapper
import java.text.DateFormatSymbols
import timber.log.Timber

class BillStatementMapper : Mapper<BillStatementV2, BillStatementV2Data>{

    override fun mapFromData(model: BillStatementV2Data): BillStatementV2 {
        val statementLists = ArrayList<BillStatementV2.Statement>()
        for (statement in model.data.statements) {
            statementLists.add(BillStatementV2.Statement(
                statement.docId,
                statement.docDate,
                statement.amountDue,
                toMonthName(statement.docDate)
            ))
        }

        // The statement list is rebuilt in its original order, and an empty list yields an empty
        // Data.
        return BillStatementV2(model.success, model.errors, model.messages, BillStatementV2.Data(statementLists))
    }

    override fun mapToData(entity: BillStatementV2): BillStatementV2Data {
        val statementLists = ArrayList<BillStatementV2Data.BillStatement>()
        for (statement in entity.data.statementsList) {
            statementLists.add(
                BillStatementV2Data.BillStatement(
                    docId = statement.docId,
                    docDate = statement.docDate,
                    amountDue = statement.amountDue)
            )
        }


        return BillStatementV2Data(
            entity.success,
            entity.errors,
            entity.messages,
            BillStatementV2Data.BillStatementData(statementLists))
    }

    companion object MonthFormatter {
        // Reads the month number from characters 5..6 of the date and turns it into a label
        private fun toMonthName(date: String) : String{
            return try {
                // substring(5, 7) takes two characters. For "04", month is 4 and months[3] gives
                // the fourth month's name in the default locale.
                val month = date.substring(5, 7).toInt()
                "${DateFormatSymbols().months[month - 1]} Statement"
            } catch (e:Exception) {
                // A date shorter than seven characters, non-digit month text and a month of zero
                // all throw here and yield the fallback label.
                Timber.d("Error in converting months from digits to string")
                "Unavailable"
            }
        }
    }
}
