package com.valnoto.calculator.lightspeed.ui.home

import androidx.appcompat.app.AppCompatActivity

typealias BAActivity = AppCompatActivity
