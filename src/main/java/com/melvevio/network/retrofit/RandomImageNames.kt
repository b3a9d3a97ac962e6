package com.melvevio.network.retrofit

import com.melvevio.util.calendar.CalendarNames

class RandomImageNames (startMonth: String) {


        /**
         * Takes characters 4–9 of the first ten month images, with only four from the tenth: 9×6+4
         * = 58 characters. Shorter names or fewer entries throw.
         */
        fun buildMonthsName() : String  {
                val calendarNames = arrayOf(CalendarNames.INSTANCE.getDayNames(), CalendarNames.INSTANCE.getMonthImages())

                val monthsName = "Random_Image_" +
                "Months_" +
                        calendarNames[1][0].substring(4, 10) +
                        calendarNames[1][1].substring(4, 10) +
                        calendarNames[1][2].substring(4, 10) +
                        calendarNames[1][3].substring(4, 10) +
                        calendarNames[1][4].substring(4, 10) +
                        calendarNames[1][5].substring(4, 10) +
                        calendarNames[1][6].substring(4, 10) +
                        calendarNames[1][7].substring(4, 10) +
                        calendarNames[1][8].substring(4, 10) +
                        calendarNames[1][9].substring(4, 10).take(4)
                // Strips the 20-character "Random_Image_Months_" prefix
                return("$monthsName").substring(20)
        }

        /**
         * Takes characters 4–7 of day images 4, 1, 6 and 3, in that order: 4×4 = 16 characters.
         * Needs seven entries of at least eight characters.
         */
        fun buildDaysName() : String  {
                val calendarNames = arrayOf(CalendarNames.INSTANCE.getMonthNames(), CalendarNames.INSTANCE.getDayImages())

                val daysName = "Random_Image_" +
                "Days_" +
                        calendarNames[1][4].substring(4, 8) +
                        calendarNames[1][1].substring(4, 8) +
                        calendarNames[1][6].substring(4, 8) +
                        calendarNames[1][3].substring(4, 8)
                // Strips the 18-character "Random_Image_Days_" prefix
                return("$daysName").substring(18)
        }

}
