package app.support;

public final class DataMatrixModeEncoder extends com.google.zxing.datamatrix.encoder.a {
    // 0 selects the text character set, 1 the X12 character set
    public final int mode;

    public DataMatrixModeEncoder(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public void a(EncodingContext context) {
        switch (mode) {
            case 1: {
                StringBuilder buf = new StringBuilder();
                while (context.hasMoreCharacters()) {
                    char c = context.getCurrentChar();
                    context.pos++;
                    b(buf, c);
                    if (buf.length() % 3 == 0) {
                        com.google.zxing.datamatrix.encoder.a.f(context, buf);
                        int count = com.google.zxing.datamatrix.encoder.b.g(context.message, context.pos, 3);
                        if (count != 3) {
                            context.newEncoding = 0;
                            break;
                        }
                    }
                }
                e(context, buf);
                return;
            }
        }
        super.a(context);
    }

    @Override
    public final int b(StringBuilder buffer, char c) {
        switch (mode) {
            case 0: {
                int sum = 1;
                if (c == ' ') {
                    buffer.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - 44));
                } else if (c >= 'a' && c <= 'z') {
                    buffer.append((char) (c - 83));
                } else {
                    if (c < ' ') {
                        buffer.append('\u0000');
                        buffer.append(c);
                    } else if (c <= '/') {
                        buffer.append('\u0001');
                        buffer.append((char) (c - 33));
                    } else if (c <= '@') {
                        buffer.append('\u0001');
                        buffer.append((char) (c - 43));
                    } else if (c >= '[' && c <= '_') {
                        buffer.append('\u0001');
                        buffer.append((char) (c - 69));
                    } else if (c == '`') {
                        buffer.append('\u0002');
                        buffer.append((char) (c - 96));
                    } else if (c <= 'Z') {
                        buffer.append('\u0002');
                        buffer.append((char) (c - 64));
                    } else if (c > '\u007f') {
                        buffer.append("\u0001\u001e");
                        sum += b(buffer, (char) (c - 128));
                    } else {
                        buffer.append('\u0002');
                        buffer.append((char) (c - 96));
                    }
                    sum++;
                }
                return sum;
            }
        }
        if (c == '\r') {
            buffer.append('\u0000');
        } else if (c == ' ') {
            buffer.append('\u0003');
        } else if (c == '*') {
            buffer.append('\u0001');
        } else if (c == '>') {
            buffer.append('\u0002');
        } else if (c >= '0' && c <= '9') {
            buffer.append((char) (c - 44));
        } else {
            if (c < 'A' || c > 'Z') {
                com.google.zxing.datamatrix.encoder.b.c(c);
                throw null;
            }
            buffer.append((char) (c - 51));
        }
        return 1;
    }

    @Override
    public final int d() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void e(EncodingContext context, StringBuilder buffer) {
        switch (mode) {
            case 1: {
                StringBuilder sb = context.codewords;
                context.updateSymbolInfo(sb.length());
                int symbolInfoRemaining = context.symbolInfo.dataCapacity - sb.length();
                int encodedLength = buffer.length();
                context.pos -= encodedLength;
                if (context.message.length() - context.skipAtEnd - context.pos > 1 || symbolInfoRemaining > 1 || context.message.length() - context.skipAtEnd - context.pos != symbolInfoRemaining) {
                    context.writeCodeword('\u00fe');
                }
                if (context.newEncoding < 0) {
                    context.newEncoding = 0;
                }
                return;
            }
        }
        super.e(context, buffer);
    }
}
