package io.streams

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/**
 * Calls [action] for each line of this reader and closes the reader afterwards.
 */
public fun Reader.forEachLine(action: (line: String) -> Unit) {
    // An existing BufferedReader is reused rather than buffered twice.
    val reader = if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)
    // use closes the reader even if action throws.
    reader.use { it.lineSequence().forEach(action) }
}

// The returned sequence can be iterated only once.
public fun BufferedReader.lineSequence(): Sequence<String> = ReaderLineSequence(this).constrainOnce()

public fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    // The reader is closed once all lines are read.
    forEachLine { result.add(it) }
    return result
}

/**
 * Reads the entire content of this reader as a String.
 */
public fun Reader.readText(): String {
    val buffer = StringWriter()
    // This reads until -1 but does not close the reader, unlike readLines.
    copyTo(buffer)
    return buffer.toString()
}
