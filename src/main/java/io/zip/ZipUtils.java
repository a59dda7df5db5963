package io.zip;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipUtils {

    public static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile in)
        throws IOException, ZipException {
        // From the spec: the "End of central directory" structure is at the end of the file,
        // after the central directory and variable-sized comment field.
        //
        // We scan backwards from the end of the file, at most over the largest possible comment.
        long scanOffset = in.length() - 22 /* length if comment length is zero */;
        // A file under 22 bytes cannot hold even a record with an empty comment.
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + in.length());
        }

        long stopOffset = in.length() - 65558 /* 22 plus the maximum comment length */;
        if (stopOffset < 0) {
            stopOffset = 0;
        }
        // readInt is big-endian while zip fields are little-endian, so the signature is compared
        // byte-reversed.
        int headerMagic = Integer.reverseBytes(0x06054b50);
        do {
            in.seek(scanOffset);
            if (in.readInt() == headerMagic) {
                // read the rest of the header fields
                in.skipBytes(2 /* diskNumber */);
                in.skipBytes(2 /* diskWithCentralDirStart */);
                in.skipBytes(2 /* numEntries */);
                in.skipBytes(2 /* totalNumEntries */);

                // get the variable size data
                EndOfCentralDirectory result = new EndOfCentralDirectory();
                // Mask keeps unsigned values positive, e.g. 0xFFFFFFFF gives 4294967295 rather
                // than -1.
                result.centralDirectorySize = ((long)(Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL));
                result.centralDirectoryOffset = ((long)(Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL));
                return result;
            }
            // Stepping back one byte at a time finds the record behind a comment of any length.
            scanOffset--;
        } while (scanOffset >= stopOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static final class EndOfCentralDirectory {
        public long centralDirectorySize;
        public long centralDirectoryOffset;
    }
}
