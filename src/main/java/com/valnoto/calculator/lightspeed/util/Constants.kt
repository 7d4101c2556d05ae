/*
 * Holds a single top-level constant giving the database name string.
 */
package com.valnoto.calculator.lightspeed.util

const val DATABASE_NAME = "my-db"
