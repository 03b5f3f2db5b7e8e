/*
 * Splits a message into log lines and hands each piece to a sink. It breaks at every newline and
 * again every 6000 characters, and the debug and error wrappers bind the sink to Log.d or Log.e
 * with the given tag.
 */
package com.alsatix.doctime.utilities

import android.util.Log

object ChunkedLogger {
  
  @JvmStatic
  fun printChunked(message: String?, sink: LogLineSink) {
    if (message == null) {
      sink.log(message = "null")
      return
    }
    var offset = 0
    val maxLogSize = 6000
    // An empty message never enters the loop and logs nothing, and a trailing newline adds no
    // extra empty line.
    while (offset < message.length) {
      var nextNewline = message.indexOf(char = '\n', startIndex = offset)
      if (nextNewline == -1) nextNewline = message.length // No more newlines, take the rest of the string
      // The do-while runs at least once, so an empty line between two newlines is still logged as
      // an empty string; a 13000-character line logs pieces of 6000, 6000 and 1000.
      do {
        val end = minOf(a = nextNewline, b = offset + maxLogSize) // Try to get a chunk of maxLogSize
        sink.log(message = message.substring(startIndex = offset, endIndex = end))
        offset = end
      } while (offset < nextNewline)
      offset = nextNewline + 1 // Move past the newline character
    }
  }
  
  fun logDebug(tag: String?, message: String?) {
    printChunked(message = message, sink = DebugLogSink(tag = tag))
  }
  
  fun logError(tag: String?, message: String?) {
    printChunked(message = message, sink = ErrorLogSink(tag = tag))
  }
  
  fun interface LogLineSink {
    fun log(message: String?)
  }
  
  private class DebugLogSink(private val tag: String?) : LogLineSink {
    override fun log(message: String?) {
      Log.d(tag, message.toString())
    }
  }
  
  private class ErrorLogSink(private val tag: String?) : LogLineSink {
    override fun log(message: String?) {
      Log.e(tag, message.toString())
    }
  }
}
