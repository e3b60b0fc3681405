#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars.

- classes.jar and libs/*.jar of each AAR go into TARGET/classes, so the module's output is the class path;
- res/ goes to TARGET/aar-res/<artifact>/res, rewritten so that Debian's aapt (API 29 framework) compiles it;
- TARGET/aar-res/packages.txt lists the AARs' packages, for aapt's --extra-packages.
"""
import os, re, shutil, sys, zipfile, io

target = sys.argv[1]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
SKIP = re.compile(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA|EC))$|module-info\.class$")


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or SKIP.match(name):
                continue
            dest = os.path.join(classes, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(name))


def api_level(qualifiers):
    m = re.search(r"-v(\d+)$", qualifiers)
    return int(m.group(1)) if m else 0


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = MACRO.sub("", text)
    return text


def expand(text, macros):
    for _ in range(10):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def unpack_res(aar, name):
    entries = [n for n in aar.namelist() if n.startswith("res/") and not n.endswith("/")]
    if not entries:
        return None
    macros = {}
    for n in entries:
        if n.startswith("res/values") and n.endswith(".xml"):
            for m in MACRO.finditer(aar.read(n).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    root = os.path.join(res_out, name)
    for n in entries:
        folder = n.split("/")[1]
        if api_level(folder) >= 30:
            continue
        data = aar.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = fix_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = expand(text, macros)
            data = text.encode("utf-8")
        dest = os.path.join(root, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(data)
    manifest = aar.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(res_out)
packages = []
for name in sorted(os.listdir(aars)):
    for f in os.listdir(os.path.join(aars, name)):
        if not f.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aars, name, f)) as aar:
            for n in aar.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unjar(aar.read(n))
            pkg = unpack_res(aar, name)
            if pkg:
                packages.append((name, pkg))
with open(os.path.join(res_out, "packages.txt"), "w") as f:
    for name, pkg in packages:
        f.write(f"{name} {pkg}\n")
