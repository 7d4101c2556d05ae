/*
 * Open RecyclerView.ViewHolder subclass that only passes the item view up.
 */
package com.valnoto.calculator.lightspeed.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseRecViewHolder(view: View) : RecyclerView.ViewHolder(view)
