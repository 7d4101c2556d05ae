package com.valnoto.calculator.lightspeed.bean

/**
 * UseDayRequest is this class under a shorter name; both are one type.
 */
typealias UseDayRequest = GSUseDayRequest

/**
 * The body of the user lookup; nothing sets its fields.
 */
class GSUseDayRequest
