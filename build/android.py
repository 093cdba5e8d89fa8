#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR's classes.jar and libs/*.jar onto the class path (target/classes; the
   test-only androidx.test monitor into target/test-classes) and keeps its res/ for aapt.
2. Rewrites the AAR resources that Debian's aapt 1 can't read.
3. Copies src/main/java and stubs/ into target/src, leaving out the files listed in
   build/excluded.txt (first-commit files not yet in the build).
4. Runs aapt: one R for the manifest package, the same R in the other packages the code and
   the AARs import, the resource package, and Robolectric's test_config.properties.
Usage: android.py <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.xf.meta.business_base"
# R import forms the code uses besides the manifest package's own
APP_R_PACKAGES = ["resources", "res", "app", "app.buildinfo", "base", "com.xf.mall", "capture",
                  "com.dorvatra.did.lib", "did", "alvevex", "app.config4", "scankit", "caltevio",
                  "app.storage", "common", "app.common", "chatui", "app.res", "recommend"]


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or name.startswith("META-INF/") and not name.endswith(".kotlin_module") \
                    or name.endswith("module-info.class"):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(info))


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    res_root = os.path.join(TARGET, "aar-res")
    stamp = os.path.join(TARGET, "aars.stamp")
    names = sorted(os.listdir(aars)) if os.path.isdir(aars) else []
    packages = {}
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        for line in open(os.path.join(TARGET, "aar-packages.txt")).read().split():
            name, pkg = line.split("=")
            packages[name] = pkg
        return packages
    shutil.rmtree(res_root, ignore_errors=True)
    for name in names:
        dest = os.path.join(TARGET, "test-classes" if name.startswith("androidx.test.") else "classes")
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                    unpack_jar(aar.read(entry), dest)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    path = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(aar.read(entry))
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            packages[name] = re.search(r'package="([^"]+)"', manifest).group(1)
    rewrite_res(res_root)
    with open(os.path.join(TARGET, "aar-packages.txt"), "w") as f:
        f.write("\n".join(f"{k}={v}" for k, v in packages.items()))
    with open(stamp, "w") as f:
        f.write("\n".join(names))
    return packages


def api_level(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(res_root):
    """Makes the AARs' resources readable for Debian's aapt 1 linked against Android 10's framework."""
    macros, defined_attrs, styleable_attrs = {}, set(), {}
    files = []
    for dirpath, dirs, names in os.walk(res_root):
        folder = os.path.basename(dirpath)
        if api_level(folder) > 29:
            shutil.rmtree(dirpath)
            dirs[:] = []
            continue
        files += [os.path.join(dirpath, n) for n in names if n.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
        for attrs, close in re.findall(r'<attr\b([^>]*?)(/?)>', text):
            name = re.search(r'name="([^":]+)"', attrs)
            if name and ("format=" in attrs or not close):
                defined_attrs.add(name.group(1))
    for path in files:
        text = orig = open(path, encoding="utf-8").read()
        folder = os.path.basename(os.path.dirname(path))
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        if folder.startswith("layout"):
            text = re.sub(r'"@id/', '"@+id/', text)
        if "<declare-styleable" in text:
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_styleable, text, flags=re.S)
            for m in re.finditer(r'<declare-styleable.*?</declare-styleable>', text, re.S):
                for attr in re.findall(r'<attr name="([^":]+)"\s*/>', m.group(0)):
                    styleable_attrs.setdefault(attr, path)
        if text != orig:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    missing = sorted(set(styleable_attrs) - defined_attrs)
    if missing:
        path = os.path.join(res_root, "zz-defined-attrs", "res", "values", "attrs.xml")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for attr in missing:
                f.write(f'  <attr name="{attr}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n')
            f.write("</resources>\n")


def dedupe_styleable(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        m = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if m:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return "\n".join(out)


def copy_sources():
    excluded = set()
    listing = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.exists(listing):
        excluded = {l.split()[0] for l in open(listing) if l.strip() and not l.startswith("#")}
    dest = os.path.join(TARGET, "src")
    shutil.rmtree(dest, ignore_errors=True)
    for root in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, root)
        for dirpath, _, names in os.walk(base):
            for n in names:
                src = os.path.join(dirpath, n)
                rel = os.path.relpath(src, base)
                if root == "src/main/java" and rel in excluded:
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)


def run_aapt(packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    res_root = os.path.join(TARGET, "aar-res")
    res_dirs += [os.path.join(res_root, d, "res") for d in sorted(os.listdir(res_root))
                 if os.path.isdir(os.path.join(res_root, d, "res"))]
    extra = sorted(set(packages.values()) | set(APP_R_PACKAGES))
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "--extra-packages", ":".join(extra), "-F", apk]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # android:lStar (API 31) is not in Android 10's framework, so the styleable lost it; the AARs'
    # classes still read ColorStateListItem_android_lStar: give it the index of the app's lStar.
    for dirpath, _, names in os.walk(gen):
        for n in names:
            path = os.path.join(dirpath, n)
            text = open(path, encoding="utf-8").read()
            if "ColorStateListItem_lStar =" in text and "ColorStateListItem_android_lStar" not in text:
                text = re.sub(r"(public static final int ColorStateListItem_lStar = (\d+);)",
                              r"\1\n        public static final int ColorStateListItem_android_lStar = \2;", text)
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={apk}\n"
                f"android_merged_assets={assets}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    packages = unpack_aars()
    copy_sources()
    run_aapt(packages)
