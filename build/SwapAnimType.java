/*
 * Rewrites the APK named by the first argument in place. It swaps the first two names in the
 * package's type string pool and relabels the type chunks that have ids 1 and 2, so each name
 * stays paired with its entries. Every zip entry is then written back in its first order.
 */
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step: Debian's aapt always gives attr the type id 1, while the code's AnimResources use
 * 0x7f01xxxx. The anims are pinned at 0x7f02xxxx; this swaps types 1 and 2 in resources.arsc.
 */
public class SwapAnimType {
    public static void main(String[] args) throws Exception {
        Path apk = Path.of(args[0]);
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                entries.put(e.getName(), zip.getInputStream(e).readAllBytes());
            }
        }
        // wrap shares the map's array, so the edits below change the very bytes that are written
        // out at the end.
        ByteBuffer b = ByteBuffer.wrap(entries.get("resources.arsc")).order(ByteOrder.LITTLE_ENDIAN);
        // After the 12-byte table header comes the global string pool, whose size sits at 16, so
        // pkg is where the package chunk starts.
        int pkg = 12 + b.getInt(16);
        int pool = pkg + b.getInt(pkg + 268);
        // Offset 268 of the package header locates the type string pool; past that pool's header,
        // offsets 0 and 1 name types 1 and 2.
        int offsets = pool + b.getShort(pool + 2);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 4));
        b.putInt(offsets + 4, first);
        for (int c = pkg + b.getShort(pkg + 2); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            // 0x0202 marks a type spec chunk and 0x0201 a type chunk, each with its id at c+8; 3
            // minus the id turns 1 into 2 and 2 into 1, and leaves other ids alone.
            if ((type == 0x0202 || type == 0x0201) && (b.get(c + 8) == 1 || b.get(c + 8) == 2)) {
                b.put(c + 8, (byte) (3 - b.get(c + 8)));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        Files.write(apk, out.toByteArray());
    }
}
