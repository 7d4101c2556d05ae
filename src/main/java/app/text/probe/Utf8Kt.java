package app.text.probe;

import java.io.EOFException;

import u9f15u7229u7c3e.u7ac8u7229_2;

/**
 * 职责：检测一段字节是否像可解码的 UTF-8 文本。
 */
public final class Utf8Kt {

    /**
     * Reads at most 64 bytes from the front of source into a scratch buffer and checks up to 16
     * code points; any ISO control character that is not whitespace means the bytes are not
     * treated as text.
     */
    public static final boolean isProbablyUtf8(u7ac8u7229_2 source) {
        try {
            u7ac8u7229_2 buffer = new u7ac8u7229_2();
            // 最多复制前 64 字节到临时缓冲区
            source.糴籲貜鱅鱅竈蠶(buffer, 0L, 
                u9f15u8836u9c45u7229u9b1au8836u9b1a.u9f98u9dd9.u7ac8u7229_2.籲蠶鱅矡(
                    source.齇矡龘蠶鼕蠶(), 64L));

            // 读取前若干字节，判断是否可以被解码为 UTF-8 文本
            for (int i = 0; i < 16; i++) {
                // An empty or short sample ends the loop early, so fewer than 16 code points still
                // counts as text.
                if (buffer.鬚蠶矡糴()) {
                    break;
                }
                int codePoint = buffer.癵爩鼕鼕龘();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            // Also reached for empty input, which is reported as text.
            return true;
        } catch (EOFException e) {
            // 数据不足以读出完整码点，返回 false
            return false;
        }
    }
}
