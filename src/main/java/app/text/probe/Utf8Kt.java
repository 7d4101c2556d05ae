/*
 * Decodes up to 16 code points from the first 64 bytes, rejecting the input on any non-whitespace
 * control character or a truncated code point.
 */
package app.text.probe;

import java.io.EOFException;

import okio.Buffer;

/**
 * 职责：检测一段字节是否像可解码的 UTF-8 文本。
 */
public final class Utf8Kt {

    public static final boolean isProbablyUtf8(Buffer source) {
        try {
            // Copying into a scratch buffer leaves the source's bytes unconsumed for later
            // readers.
            Buffer buffer = new Buffer();
            // 最多复制前 64 字节到临时缓冲区
            source.copyTo(buffer, 0L, 
                kotlin.ranges.RangesKt.coerceAtMost(
                    source.size(), 64L));

            // 读取前若干字节，判断是否可以被解码为 UTF-8 文本
            for (int i = 0; i < 16; i++) {
                if (buffer.exhausted()) {
                    break;
                }
                int codePoint = buffer.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            // An empty source also returns true, since the loop breaks immediately.
            return true;
        } catch (EOFException e) {
            // 数据不足以读出完整码点，返回 false
            return false;
        }
    }
}
