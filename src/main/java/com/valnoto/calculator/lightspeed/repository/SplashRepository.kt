package com.valnoto.calculator.lightspeed.repository

/**
 * The splash view model's repository; the splash makes its requests itself.
 */
class SplashRepository
