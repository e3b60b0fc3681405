package com.torvolin.stub;

import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.DriveItem;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, health-locker document area (stub): a signed-in user asks for one of their
 * health records or ABHA attachments (kept in their drive) and gets back, as plain text, a
 * one-time pull link; the file itself is then fetched from that link without a session.
 */
final class HealthLockerEndpoints {

    /** Pull-link id -> file bytes; each link serves once. */
    private static final Map<String, byte[]> LINKS = new ConcurrentHashMap<>();

    private HealthLockerEndpoints() {
    }

    static void register() {
        route("healthRecordFileUrl (path header)", "/hlocker/record-file", r -> link(r, r.header("path")));
        route("abhaAttachmentUrl (file field)", "/hlocker/attachment", r -> link(r, r.param("file")));
        route("(pull link of record-file/attachment)", "/hlocker/file/", HealthLockerEndpoints::file);
    }

    private static Res link(Req r, String path) {
        if (path.isEmpty()) {
            throw new Fail(400, "invalid_request", "Missing field: path");
        }
        DriveItem d = user(r).drive.get(DriveEndpoints.norm(path));
        if (d == null || d.folder) {
            throw new Fail(404, "not_found", "Record not found.");
        }
        String id = UUID.randomUUID().toString();
        LINKS.put(id, d.content);
        String url = "http://" + r.header("host") + "/hlocker/file/" + id;
        return new Res(200, "text/plain; charset=utf-8", url.getBytes(StandardCharsets.UTF_8));
    }

    private static Res file(Req r) {
        byte[] body = LINKS.remove(r.rest);
        if (body == null) {
            throw new Fail(404, "not_found", "Link expired.");
        }
        return Res.bytes("application/octet-stream", body);
    }
}
