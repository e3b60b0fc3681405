package com.torvolin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvolin.stub.StubServer.Fail;
import com.torvolin.stub.StubServer.Req;
import com.torvolin.stub.StubServer.Res;
import com.torvolin.stub.Store.DriveItem;
import com.torvolin.stub.Store.User;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.torvolin.stub.AuthEndpoints.user;
import static com.torvolin.stub.StubServer.obj;
import static com.torvolin.stub.StubServer.route;

/**
 * Stand-in server, drive area (stub): the user's uploaded documents in folders, in memory - list,
 * upload (multipart), view, create/rename/move/delete for files and folders, with a storage quota; the
 * storage an account's documents are kept in (the older file screen asks before it opens them).
 * Paths are folder paths such as "root/Bills/Tax" ("root" and slashes at either end are optional).
 */
final class DriveEndpoints {

    static final long QUOTA = 1L << 30;
    static final long MAX_FILE = 10L << 20;

    private DriveEndpoints() {
    }

    static void register() {
        route("FETCH_FOLDERS_URL FILE_LIST (getAllFiles)", "/drive/list", r -> list(user(r), r.param("path")));
        route("UPLOAD_URL uploadUrl", "/drive/upload", DriveEndpoints::upload);
        route("VIEW_FILE_URL DRIVE_FILE (viewFile)", "/drive/file", DriveEndpoints::view);
        route("deleteFile", "/drive/file/delete", DriveEndpoints::deleteFile);
        route("renameFile", "/drive/file/rename", DriveEndpoints::renameFile);
        route("moveFile", "/drive/file/move", DriveEndpoints::moveFile);
        route("CREATE_FOLDER_URL (createFolder)", "/drive/folder/create", DriveEndpoints::createFolder);
        route("deleteFolder", "/drive/folder/delete", DriveEndpoints::deleteFolder);
        route("renameFolder", "/drive/folder/rename", DriveEndpoints::renameFolder);
        route("moveFolder", "/drive/folder/move", DriveEndpoints::moveFolder);
        // this drive is the one storage there is: every account's documents are in it
        route("migrationStatusEndPoint (FileActivity)", "/drive/migration-status", r -> {
            user(r);
            return Res.ok(obj("storage", "S3"));
        });
    }

    /** "root/A/B/" -> "A/B"; rejects ".." segments. */
    static String norm(String path) {
        String p = path == null ? "" : path.trim().replace('\\', '/');
        p = p.replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (p.equals("root")) {
            p = "";
        } else if (p.startsWith("root/")) {
            p = p.substring(5);
        }
        for (String seg : p.split("/")) {
            if (seg.equals("..") || seg.equals(".")) {
                throw new Fail(400, "invalid_path", "Invalid path.");
            }
        }
        return p;
    }

    static String join(String folder, String name) {
        if (name.isEmpty() || name.contains("/")) {
            throw new Fail(400, "invalid_name", "Invalid name.");
        }
        return folder.isEmpty() ? name : folder + "/" + name;
    }

    private static String parent(String p) {
        int i = p.lastIndexOf('/');
        return i < 0 ? "" : p.substring(0, i);
    }

    private static String nameOf(String p) {
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private static long used(User u) {
        long n = 0;
        for (DriveItem d : u.drive.values()) {
            n += d.content.length;
        }
        return n;
    }

    static String human(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1 << 20) {
            return String.format("%.1f KB", bytes / 1024.0);
        }
        return String.format("%.1f MB", bytes / 1048576.0);
    }

    private static void needFolder(User u, String folder) {
        if (!folder.isEmpty() && (u.drive.get(folder) == null || !u.drive.get(folder).folder)) {
            throw new Fail(404, "not_found", "Folder not found: " + folder);
        }
    }

    private static DriveItem file(User u, String folder, String name) {
        DriveItem d = u.drive.get(join(folder, name));
        if (d == null || d.folder) {
            throw new Fail(404, "not_found", "File not found: " + name);
        }
        return d;
    }

    static Res list(User u, String path) {
        String folder = norm(path);
        needFolder(u, folder);
        JsonArray items = new JsonArray();
        long size = 0;
        for (DriveItem d : u.drive.values()) {
            if (!parent(d.path).equals(folder)) {
                continue;
            }
            String name = nameOf(d.path);
            int dot = name.lastIndexOf('.');
            items.add(obj("Name", name, "Key", d.folder ? d.path + "/" : d.path,
                    "Ext", d.folder ? "collection" : dot < 0 ? "" : name.substring(dot + 1).toLowerCase(),
                    "Size", String.valueOf(d.content.length), "human_size", human(d.content.length),
                    "LastModified", d.modified, "type", d.folder ? "folder" : "file"));
            size += d.content.length;
        }
        long used = used(u);
        return Res.ok(obj("used_quota", String.valueOf(used), "used_quota_human_size", human(used),
                "total_quota", String.valueOf(QUOTA), "current_path_size", human(size), "data", items));
    }

    /**
     * A multipart file with "path" (folder) and "name" parts, or a JSON {"attachment": Base64} with
     * a "path" header naming folder and file (the health-record uploader; its folders are made).
     */
    private static Res upload(Req r) {
        User u = user(r);
        String folder;
        String name;
        byte[] bytes;
        boolean attached = r.files.isEmpty() && !r.param("attachment").isEmpty();
        if (attached) {
            String p = norm(r.header("path"));
            if (p.isEmpty()) {
                throw new Fail(400, "invalid_request", "Missing header: path");
            }
            folder = parent(p);
            name = nameOf(p);
            try {
                bytes = Base64.getMimeDecoder().decode(r.param("attachment"));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "invalid_file", "The file must be sent in Base64.");
            }
            mkdirs(u, folder);
        } else {
            folder = norm(r.param("path"));
            needFolder(u, folder);
            if (r.files.isEmpty()) {
                throw new Fail(400, "invalid_request", "Missing field: file");
            }
            Map.Entry<String, byte[]> part = r.files.entrySet().iterator().next();
            name = r.param("name").isEmpty() ? r.fileNames.get(part.getKey()) : r.param("name");
            bytes = part.getValue();
        }
        if (bytes.length == 0) {
            throw new Fail(400, "invalid_file", "The file is empty.");
        }
        if (bytes.length > MAX_FILE) {
            return Res.refused("file_too_large", "Files up to 10 MB can be uploaded.");
        }
        DriveItem old = u.drive.get(join(folder, name));
        if (used(u) - (old == null ? 0 : old.content.length) + bytes.length > QUOTA) {
            return Res.refused("quota_exceeded", "Your storage space is full.");
        }
        DriveItem d = new DriveItem();
        d.path = join(folder, name);
        d.content = bytes;
        d.modified = StubServer.store().stamp();
        u.drive.put(d.path, d);
        StubServer.store().activity(u, "Uploaded " + name);
        JsonObject reply = obj("msg", "File uploaded successfully", "Key", d.path, "Name", name,
                "human_size", human(bytes.length));
        if (attached) {
            // the health-record uploader (FileUploadWorker) reads {status: true, statusCode: 200}
            reply.addProperty("status", true);
            reply.addProperty("statusCode", 200);
        }
        return Res.ok(reply);
    }

    private static void mkdirs(User u, String folder) {
        String at = "";
        for (String seg : folder.isEmpty() ? new String[0] : folder.split("/")) {
            at = join(at, seg);
            if (!u.drive.containsKey(at)) {
                DriveItem d = new DriveItem();
                d.path = at;
                d.folder = true;
                d.modified = StubServer.store().stamp();
                u.drive.put(at, d);
            }
        }
    }

    private static Res view(Req r) {
        User u = user(r);
        String folder = norm(r.param("path"));
        String name = r.need("name");
        DriveItem d = file(u, folder, name);
        String b64 = Base64.getEncoder().encodeToString(d.content);
        return Res.ok(obj("Body", b64, "body", b64, "Name", name, "ContentType", DocumentEndpoints.mime(name)));
    }

    private static Res deleteFile(Req r) {
        User u = user(r);
        DriveItem d = file(u, norm(r.param("path")), r.need("name"));
        u.drive.remove(d.path);
        StubServer.store().activity(u, "Deleted " + nameOf(d.path));
        return Res.ok(obj("msg", "File deleted successfully"));
    }

    private static Res renameFile(Req r) {
        User u = user(r);
        String folder = norm(r.param("path"));
        DriveItem d = file(u, folder, r.need("name"));
        String to = join(folder, r.need("new_name"));
        if (u.drive.containsKey(to)) {
            return Res.refused("exists", "A file with this name already exists.");
        }
        u.drive.remove(d.path);
        d.path = to;
        d.modified = StubServer.store().stamp();
        u.drive.put(to, d);
        return Res.ok(obj("msg", "File renamed successfully"));
    }

    private static Res moveFile(Req r) {
        User u = user(r);
        String src = norm(r.need("source_file_path[]"));
        String target = norm(r.param("target_file_path"));
        DriveItem d = u.drive.get(src);
        if (d == null || d.folder) {
            throw new Fail(404, "not_found", "File not found.");
        }
        needFolder(u, target);
        String to = join(target, nameOf(src));
        if (u.drive.containsKey(to)) {
            return Res.refused("exists", "A file with this name already exists there.");
        }
        u.drive.remove(src);
        d.path = to;
        u.drive.put(to, d);
        return Res.ok(obj("msg", "File moved successfully"));
    }

    private static Res createFolder(Req r) {
        User u = user(r);
        String p = norm(r.need("path"));
        if (p.isEmpty()) {
            throw new Fail(400, "invalid_path", "Invalid folder name.");
        }
        needFolder(u, parent(p));
        if (u.drive.containsKey(p)) {
            return Res.refused("exists", "A folder with this name already exists.");
        }
        DriveItem d = new DriveItem();
        d.path = p;
        d.folder = true;
        d.modified = StubServer.store().stamp();
        u.drive.put(p, d);
        return Res.ok(obj("msg", "Folder created successfully"));
    }

    private static List<String> under(User u, String p) {
        List<String> out = new ArrayList<>();
        for (String k : u.drive.keySet()) {
            if (k.equals(p) || k.startsWith(p + "/")) {
                out.add(k);
            }
        }
        return out;
    }

    private static Res deleteFolder(Req r) {
        User u = user(r);
        String p = norm(r.need("path"));
        needFolder(u, p);
        if (p.isEmpty()) {
            throw new Fail(400, "invalid_path", "The root folder cannot be deleted.");
        }
        under(u, p).forEach(u.drive::remove);
        return Res.ok(obj("msg", "Folder deleted successfully"));
    }

    private static Res relocate(User u, String from, String to) {
        needFolder(u, from);
        if (from.isEmpty() || to.equals(from) || to.startsWith(from + "/")) {
            throw new Fail(400, "invalid_path", "A folder cannot be moved into itself.");
        }
        needFolder(u, parent(to));
        if (u.drive.containsKey(to)) {
            return Res.refused("exists", "A folder with this name already exists.");
        }
        for (String k : under(u, from)) {
            DriveItem d = u.drive.remove(k);
            d.path = to + k.substring(from.length());
            u.drive.put(d.path, d);
        }
        return Res.ok(obj("msg", "Folder updated successfully"));
    }

    private static Res renameFolder(Req r) {
        User u = user(r);
        return relocate(u, norm(r.need("o_path")), norm(r.need("n_path")));
    }

    private static Res moveFolder(Req r) {
        User u = user(r);
        String from = norm(r.need("source_folder_path"));
        return relocate(u, from, join(norm(r.param("target_folder_path")), nameOf(from)));
    }
}
