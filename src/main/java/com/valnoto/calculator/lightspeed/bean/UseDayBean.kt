package com.valnoto.calculator.lightspeed.bean

class UseDayBean
