#!/usr/bin/env python3
"""Run by app/pom.xml before compiling: prepare.py TOP TARGET AAR_RES

1. Copies src/main/java to TARGET/build-src, less the files that build-exclude.txt names
   (one path or pattern a line, relative to src/main/java; ** spans folders; # starts a comment), and
   stubs/libs/src/main/java, the stand-ins for outside libraries that no registry serves.
2. Compiles src/main/AndroidManifest.xml and src/main/res with the AARs' res/ using Debian's aapt against
   its API 29 framework: R.java for the app and each library package goes into TARGET/build-src, the
   resource package into TARGET/resources.ap_, and Robolectric's test_config.properties points at it.
3. Links the host's ps into TARGET/device-bin, which the tests' PATH (a device's, with no su) ends with.
"""
import os, re, shutil, subprocess, sys

top, target, aar_res = sys.argv[1:4]
src = os.path.join(top, "src", "main", "java")
out = os.path.join(target, "build-src")


def pattern(line):
    rx = ""
    i = 0
    while i < len(line):
        if line.startswith("**/", i):
            rx += "(?:.*/)?"; i += 3
        elif line.startswith("**", i):
            rx += ".*"; i += 2
        elif line[i] == "*":
            rx += "[^/]*"; i += 1
        elif line[i] == "?":
            rx += "[^/]"; i += 1
        else:
            rx += re.escape(line[i]); i += 1
    if line.endswith("/"):
        rx += ".*"
    return re.compile(rx + "$")


excludes = []
with open(os.path.join(top, "build-exclude.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excludes.append(pattern(line))

shutil.rmtree(out, ignore_errors=True)
kept = 0
stubs = os.path.join(top, "stubs", "libs", "src", "main", "java")
for base in (src, stubs):
    for root, _, files in os.walk(base):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, base).replace(os.sep, "/")
            if base == src and any(p.match(rel) for p in excludes):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)
            kept += 1
print(f"prepare.py: {kept} source files in the build")

main = os.path.join(top, "src", "main")
packages = [l.split()[1] for l in open(os.path.join(aar_res, "packages.txt")) if l.strip()]
res_dirs = [os.path.join(main, "res")] + [os.path.join(aar_res, l.split()[0], "res")
                                          for l in open(os.path.join(aar_res, "packages.txt")) if l.strip()]
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(main, "AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "-J", out, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
for d in res_dirs:
    if os.path.isdir(d):
        cmd += ["-S", d]
assets = os.path.join(main, "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
for pkg in packages + ["com.torvolin.android"]:
    os.makedirs(os.path.join(out, *pkg.split(".")), exist_ok=True)
subprocess.run(cmd, check=True)

# aapt's API 29 framework has no android:lStar, so core's R lacks the index its colour-state-list inflater
# reads; it gets the index of the library's own lStar attribute.
core_r = os.path.join(out, "androidx", "core", "R.java")
text = open(core_r).read()
if "ColorStateListItem_android_lStar" not in text:
    m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";")
    open(core_r, "w").write(text)

config = os.path.join(target, "classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_merged_manifest={os.path.join(main, 'AndroidManifest.xml')}\n")
    f.write(f"android_merged_assets={assets}\n")
    f.write("android_custom_package=com.torvolin.android\n")

device_bin = os.path.join(target, "device-bin")
os.makedirs(device_bin, exist_ok=True)
if not os.path.lexists(os.path.join(device_bin, "ps")):
    os.symlink(shutil.which("ps"), os.path.join(device_bin, "ps"))
