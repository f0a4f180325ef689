package header.parser

import io.LineSource
import http.HeaderSet
import java.io.EOFException

/** Reads header lines until an empty line. */
internal class HeaderReader(private val source: LineSource) {

  /** Maximum amount of bytes that can be used to represent the header. */
  private var readLimit: Long = HEADER_LIMIT

  @Throws(EOFException::class)
  fun readHeaders(): HeaderSet {
    val headers = HeaderSet.Builder()
    var line: String
    do {
      line = readLine()
      // The blank line ends the block and is not added to the headers.
      if (line.isEmpty()) break
      headers.addLine(line)
    } while (true)
    return headers.build()
  }

  @Throws(EOFException::class)
  fun readLine(): String {
    val line = source.readLine(readLimit)
    // The budget is shared by all lines of one block, not applied per line.
    readLimit -= line.length
    return line
  }

  companion object {
    /**
     * 256 * 1024 = 262,144.
     */
    private const val HEADER_LIMIT = 256 * 1024L
  }
}
