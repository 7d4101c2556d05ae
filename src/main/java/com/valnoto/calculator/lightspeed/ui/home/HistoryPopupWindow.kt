package com.valnoto.calculator.lightspeed.ui.home

import app.popup.LayoutPopup

/** The history popup under the name the calculator screens use. */
typealias HistoryPopupWindow = LayoutPopup
