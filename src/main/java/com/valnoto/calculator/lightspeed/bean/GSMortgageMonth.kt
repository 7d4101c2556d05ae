package com.valnoto.calculator.lightspeed.bean

/**
 * MortgageMonth and GSMortgageMonth are one type.
 */
typealias MortgageMonth = GSMortgageMonth

/**
 * One period of a mortgage schedule, amounts in 10,000 yuan (the adapters show them times 10000).
 */
data class GSMortgageMonth(
    val monthlyPayment: Double,
    val principal: Double,
    val interest: Double,
    val remainingLoan: Double
)
