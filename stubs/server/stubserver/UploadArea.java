package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import stubserver.StubServer.Failure;

/**
 * File uploads (request.ImageRequestBuilder): a multipart part named "file" is stored and its
 * address answered; GET /api/files/<name> serves it back.
 */
class UploadArea {

    static void register(StubServer server) {
        server.route("Upload/UploadFile", request -> {
            byte[][] part = filePart(request.body, request.contentType);
            if (part == null) {
                throw new Failure(0, "没有上传文件");
            }
            String name = server.store.newId() + "-" + new String(part[0], StandardCharsets.UTF_8);
            server.store.files.put(name, part[1]);
            return "/api/files/" + name;
        });
    }

    /** The file name and content of the part named "file", or null. */
    static byte[][] filePart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                return new byte[][]{fileName.getBytes(StandardCharsets.UTF_8),
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)};
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
