/*
 * Reads a whole stream as UTF-8 text and closes it, joining lines with no separator.
 */
package com.selvetia.parent.ui.prernalakshya

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.readString(): String{
    val reader = BufferedReader(InputStreamReader(this, "UTF-8"))
    val builder = StringBuilder()
    var line = reader.readLine()
    while (line != null) {
        builder.append(line)
        line = reader.readLine()
    }
    reader.close()
    return builder.toString()
}
