// Stand-in backend (the app's backend can't be had here): the PDFs it answers (statements, contracts, certificates).
package backend

import java.nio.charset.StandardCharsets

/** Writes a one-page PDF 1.4 document of plain text lines (Helvetica), enough for a PDF viewer to open. */
object Pdf {
    fun page(title: String, lines: List<String>): ByteArray {
        val text = StringBuilder("BT /F1 16 Tf 50 780 Td (${escape(title)}) Tj /F1 11 Tf")
        lines.forEach { text.append(" 0 -18 Td (${escape(it)}) Tj") }
        text.append(" ET")
        val content = text.toString()
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.toByteArray(StandardCharsets.ISO_8859_1).size} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.toString().toByteArray(StandardCharsets.ISO_8859_1).size
            out.append("${i + 1} 0 obj\n$body\nendobj\n")
            offset
        }
        val xref = out.toString().toByteArray(StandardCharsets.ISO_8859_1).size
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(StandardCharsets.ISO_8859_1)
    }

    private fun escape(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
}
