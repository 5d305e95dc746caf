#!/usr/bin/env python3
"""Unpacks the AndroidX/Material AARs into target/, rewrites their resources so Debian's aapt (v1)
accepts them, builds a small extension framework apk for resources newer than API 29, then runs
aapt to make R.java and the resources apk that Robolectric loads."""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
aar_dir = os.path.join(target, "aar")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unzip_jar(data_zip, name, dest):
    os.makedirs(dest, exist_ok=True)
    tmp = os.path.join(target, "tmp.jar")
    with open(tmp, "wb") as f:
        f.write(data_zip.read(name))
    with zipfile.ZipFile(tmp) as z:
        z.extractall(dest)
    os.remove(tmp)


def rewrite_res(res):
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack():
    stamp = os.path.join(target, "unpacked.stamp")
    if os.path.exists(stamp):
        return
    for lib in sorted(glob.glob(os.path.join(target, "libs", "*"))):
        name = os.path.splitext(os.path.basename(lib))[0]
        with zipfile.ZipFile(lib) as z:
            if lib.endswith(".jar"):
                z.extractall(classes)
                continue
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unzip_jar(z, entry, classes)
                elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    z.extract(entry, os.path.join(aar_dir, name))
    for lib in glob.glob(os.path.join(target, "test-libs", "*.aar")):
        with zipfile.ZipFile(lib) as z:
            unzip_jar(z, "classes.jar", test_classes)
    for junk in ("module-info.class", "META-INF/versions", "META-INF/MANIFEST.MF"):
        path = os.path.join(classes, junk)
        shutil.rmtree(path) if os.path.isdir(path) else os.path.exists(path) and os.remove(path)
    for res in glob.glob(os.path.join(aar_dir, "*", "res")):
        rewrite_res(res)
    open(stamp, "w").close()


def framework_ext():
    ext = os.path.join(target, "ext")
    os.makedirs(os.path.join(ext, "res", "values"), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for row in open(os.path.join(base, "build", "framework-ext-ids.txt")):
        kind, name, rid = row.split()
        lines.append(f'<attr name="{name}" format="float"/>' if kind == "attr"
                     else f'<color name="{name}">#ff000000</color>')
        lines.append(f'<public type="{kind}" name="{name}" id="{rid}"/>')
    open(os.path.join(ext, "res", "values", "values.xml"), "w").write("\n".join(lines + ["</resources>"]))
    open(os.path.join(ext, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    apk = os.path.join(ext, "framework-ext.apk")
    subprocess.run(["aapt", "package", "-x", "-f", "-M", os.path.join(ext, "AndroidManifest.xml"),
                    "-S", os.path.join(ext, "res"), "-I", framework, "-F", apk], check=True,
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return apk


def app_resources(ext_apk):
    r_dir = os.path.join(target, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    packages, res_args = [], []
    for lib in sorted(glob.glob(os.path.join(aar_dir, "*"))):
        if os.path.isdir(os.path.join(lib, "res")):
            res_args += ["-S", os.path.join(lib, "res")]
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    main = os.path.join(base, "src", "main")
    apk = os.path.join(target, "resources.ap_")
    result = subprocess.run(["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res"),
                    *res_args, "-A", os.path.join(main, "assets"), "-I", framework, "-I", ext_apk,
                    "--extra-packages", ":".join(sorted(set(packages))), "-m", "-J", r_dir, "-F", apk],
                   stderr=subprocess.PIPE, text=True)
    if result.returncode != 0:  # aapt's many harmless warnings are shown only when it fails
        raise SystemExit(result.stderr)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(main, 'AndroidManifest.xml')}\n"
                f"android_resource_apk={apk}\n"
                "android_custom_package=com.zennetro.runicformulas\n")


unpack()
app_resources(framework_ext())
