package com.valnoto.calculator.lightspeed.bean

import java.io.Serializable

typealias GSTaxBean = TaxBean

/**
 * Amounts are held as strings and must be parsed before calculation; specialItem alone is an Int.
 */
class TaxBean(
    var city: String,
    var preTaxIncome: String,
    var specialItem: Int,
    var personalPension: String,// 个人 养老保险
    var unitPension: String, // 单位 养老保险
    var personalTreatment: String,// 个人 医疗保险
    var unitTreatment: String, // 单位 医疗保险
    var personalUnemployment: String,// 个人 失业保险
    var unitUnemployment: String,// 单位 失业保险
    var personalInjury: String, // 个人 工伤保险
    var unitInjury: String, // 单位 工伤保险
    var personalFertility: String, // 个人 生育保险
    var unitFertility: String, // 单位 生育保险
    var personalProvidentFund: String,  // 个人 公积金
    var unitProvidentFund: String   // 单位 公积金
) : Serializable
