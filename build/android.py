#!/usr/bin/env python3
"""Android steps of the Maven build (pom.xml runs them; nothing here is run by hand).

  android.py unpack AARS OUT     classes.jar (and libs/*.jar) of each served .aar to OUT/<name>.jar; its res, R.txt,
                                 AndroidManifest.xml and assets to OUT/<name>/
  android.py resources BASE OUT  makes R.java for the app and for each library whose classes read their own R, and
                                 the resource apk that Robolectric loads (aapt against API 29's framework-res); the
                                 libraries' resources that aapt v1 cannot link are mended in the build's copies.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APPLICATION_ID = "com.mirenix.driver.waltons"
LSTAR = 0x01010647  # android:lStar (API 31); framework-res of API 29 does not know it


def unpack(aars, out):
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            names = z.namelist()
            jar = os.path.join(out, base + ".jar")
            if "classes.jar" in names:
                with open(jar, "wb") as f:
                    f.write(z.read("classes.jar"))
            else:
                zipfile.ZipFile(jar, "w").close()
            for n in names:
                if n.startswith("libs/") and n.endswith(".jar"):
                    with open(os.path.join(out, base + "-" + os.path.basename(n)), "wb") as f:
                        f.write(z.read(n))
                elif (n.startswith(("res/", "assets/")) or n in ("R.txt", "AndroidManifest.xml")) and not n.endswith("/"):
                    dest = os.path.join(out, base, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(z.read(n))


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", dump))


def mend(text, known, macros):
    """Makes a library's resource file linkable by aapt v1 against API 29."""
    text = re.sub(r"<macro name=\"\w+\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r"<id name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<(item|attr) name=\"android:(\w+)\"[^>]*?(/>|>[^<]*</\1>)\s*",
                  lambda m: m.group(0) if m.group(2) in known else "", text)
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"@android:color/system_\w+", "#ff808080", text)
    text = re.sub(r"\"@id/", "\"@+id/", text)
    text = re.sub(r"<dimen name=\"(\w+)\">(\d+)%</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    return text


def copy_library_res(src, dest, known, macros):
    for root, _, files in os.walk(src):
        for n in files:
            path = os.path.join(root, n)
            out = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if n.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                with open(out, "w", encoding="utf-8") as f:
                    f.write(mend(text, known, macros))
            else:
                shutil.copyfile(path, out)


def twice_declared_attrs(res_dirs):
    """constraintlayout declares android:translationX/Y/Z twice in one styleable: keep the first, without a format."""
    def dedupe(block):
        seen = set()
        def one(m):
            if m.group(1) in seen:
                return ""
            seen.add(m.group(1))
            return '<attr name="%s"/>' % m.group(1)
        return re.sub(r"<attr (?:format=\"\w+\" )?name=\"(android:\w+)\"(?: format=\"\w+\")?\s*/>", one, block.group(0))
    for res in res_dirs:
        for n in os.listdir(res):
            if not n.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, n)):
                path = os.path.join(res, n, f)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)


def reads_own_r(jar, package):
    needle = (package.replace(".", "/") + "/R$").encode()
    with zipfile.ZipFile(jar) as z:
        return any(needle in z.read(n) for n in z.namelist() if n.endswith(".class"))


def mend_r(gen):
    """Drops the comments; puts android:lStar back into ColorStateListItem (androidx.core reads it), indices renumbered."""
    for root, _, files in os.walk(gen):
        for n in files:
            path = os.path.join(root, n)
            with open(path, encoding="utf-8") as f:
                text = re.sub(r"\s*/\*.*?\*/", "", f.read(), flags=re.S)  # the doc comments make up most of it
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
            m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
            if not m or "ColorStateListItem_android_lStar" in text:
                continue
            old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            new = sorted(old + [LSTAR])
            text = text[:m.start(1)] + ", ".join("0x%08x" % v for v in new) + text[m.end(1):]
            text = re.sub(r"public static final int ColorStateListItem_(\w+) = (\d+);",
                          lambda f: "public static final int ColorStateListItem_%s = %d;"
                          % (f.group(1), new.index(old[int(f.group(2))])), text)
            text = text.replace("public static final int ColorStateListItem_alpha",
                                "public static final int ColorStateListItem_android_lStar = %d;\n"
                                "        public static final int ColorStateListItem_alpha" % new.index(LSTAR), 1)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for n in sorted(files):
                f = os.path.join(root, n)
                if os.path.exists(f):
                    st = os.stat(f)
                    h.update(("%s %d %d\n" % (f, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def resources(base, aar):
    target = os.path.join(base, "target")
    shutil.rmtree(os.path.join(target, "src"), ignore_errors=True)  # the sources that compile are copied anew
    app_res = [d for d in (os.path.join(base, "src/main/res"),) if os.path.isdir(d)]
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    apk = os.path.join(target, "resources.apk")
    gen = os.path.join(target, "generated-sources/r")
    config = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    key = stamp(app_res + [manifest, os.path.abspath(__file__), aar])
    stamp_file = os.path.join(target, "resources.stamp")
    if os.path.exists(apk) and os.path.exists(config) and os.path.exists(stamp_file) \
            and open(stamp_file).read() == key:
        return
    known = framework_attrs()
    libs = sorted(d for d in os.listdir(aar) if os.path.isdir(os.path.join(aar, d, "res")))
    macros = {}
    for lib in libs:
        for root, _, files in os.walk(os.path.join(aar, lib, "res")):
            for n in files:
                if n.endswith(".xml"):
                    with open(os.path.join(root, n), encoding="utf-8") as f:
                        macros.update(re.findall(r"<macro name=\"(\w+)\">([^<]*)</macro>", f.read()))
    lib_res, packages = [], []
    shutil.rmtree(os.path.join(target, "libres"), ignore_errors=True)
    for lib in libs:
        dest = os.path.join(target, "libres", lib)
        copy_library_res(os.path.join(aar, lib, "res"), dest, known, macros)
        lib_res.append(dest)
        with open(os.path.join(aar, lib, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r"package=\"([\w.]+)\"", f.read()).group(1)
        if reads_own_r(os.path.join(aar, lib + ".jar"), package) and package not in packages:
            packages.append(package)
    twice_declared_attrs(lib_res)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
           "-F", apk, "--rename-manifest-package", APPLICATION_ID, "--extra-packages", ":".join(packages)]
    for d in app_res + lib_res:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    mend_r(gen)
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
    with open(stamp_file, "w") as f:
        f.write(key)


if __name__ == "__main__":
    {"unpack": unpack, "resources": resources}[sys.argv[1]](*sys.argv[2:])
