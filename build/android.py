#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Stages the app's sources: target/app-src holds links to every file of src/main/java that
   the pom's `app.excludes` property does not keep out (Kotlin and Java alike).
2. Unzips each AAR that maven-dependency-plugin copied to target/aar (in the pom's order),
   mends the few res files that Debian's aapt1 can't read, and links the app's res with the
   AARs' res against framework-res.apk: R.java for com.soltalio and every library package,
   and the resources apk that Robolectric reads.
3. Puts each AAR's classes on the class path (target/classes, or target/test-classes for the
   test AARs) and writes com/android/tools/test_config.properties.
"""
import fnmatch, glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
pom = ET.parse(os.path.join(base, "pom.xml")).getroot()


def stage_sources():
    excludes = sys.argv[3].split() if len(sys.argv) > 3 else []
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if any(fnmatch.fnmatch(rel, p) for p in excludes):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, name), dest)


def aar_items():
    """The AARs in the order the pom lists them, each with its phase (main or test)."""
    items = []
    for ex in pom.iterfind(".//m:plugin/m:executions/m:execution", NS):
        eid = ex.find("m:id", NS).text
        if not eid.startswith("copy-aars"):
            continue
        for it in ex.iterfind(".//m:artifactItem", NS):
            items.append((it.find("m:artifactId", NS).text, it.find("m:version", NS).text,
                          eid.endswith("test")))
    return items


def mend_res(res):
    """Mends what aapt1 (Android 10) can't read in newer AAR res."""
    for d in glob.glob(os.path.join(res, "*-v3?")) + glob.glob(os.path.join(res, "*-v3?-*")):
        shutil.rmtree(d)
    ids = set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<dimen name=\"([^\"]+)\">(-?[0-9.]+)%</dimen>",
                     r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
        new = re.sub(r"(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", r"\1", new)
        new = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", r"<attr \1", new)
        ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", new))
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    return ids


def link_resources(aars):
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages, ids = [], [], set()
    for name, version, _ in aars:
        d = os.path.join(target, "aar", f"{name}-{version}")
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            ids |= mend_res(res)
            res_dirs.append(res)
            pkg = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")
            if pkg not in packages and pkg != "com.soltalio":
                packages.append(pkg)
    # forward @id references between libraries: declare every library id once
    ids_dir = os.path.join(target, "aar-ids/values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs + [os.path.dirname(ids_dir)]:
        cmd += ["-S", r]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


# Old AARs built on the support library take these classes: point them at AndroidX (Jetifier's work).
JETIFY = {b"android/support/v4/view/ViewPager": b"androidx/viewpager/widget/ViewPager",
          b"android/support/v4/view/PagerAdapter": b"androidx/viewpager/widget/PagerAdapter",
          b"android/support/v4/widget/CursorAdapter": b"androidx/cursoradapter/widget/CursorAdapter"}


def jetify(data):
    """Renames the JETIFY classes in a class file's constant pool."""
    if b"android/support/v4/" not in data:
        return data
    def fix(s):
        for k, v in JETIFY.items():
            s = s.replace(b"L" + k + b";", b"L" + v + b";").replace(b"L" + k + b"$", b"L" + v + b"$")
            if s == k or s.startswith(k + b"$"):
                s = v + s[len(k):]
        return s
    out, count, i, k = bytearray(data[:10]), struct.unpack(">H", data[8:10])[0], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = fix(data[i + 3:i + 3 + n])
            out += b"\x01" + struct.pack(">H", len(s)) + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += tag in (5, 6)
        k += 1
    return bytes(out + data[i:])


def unpack(aars):
    for name, version, test in aars:
        d = os.path.join(target, "aar", f"{name}-{version}")
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(target, "aar", f"{name}-{version}.aar")) as z:
                z.extractall(d)
    for name, version, test in aars:
        d = os.path.join(target, "aar", f"{name}-{version}")
        out = os.path.join(target, "test-classes" if test else "classes")
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or n.startswith("META-INF/") and not (
                                n.startswith("META-INF/services/") or n.endswith(".kotlin_module")):
                            continue
                        dest = os.path.join(out, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        data = z.read(n)
                        with open(dest, "wb") as f:
                            f.write(jetify(data) if n.endswith(".class") else data)


def test_config():
    d = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={target}/resources.ap_\n"
                f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={base}/src/main/assets\n"
                "android_custom_package=com.soltalio\n")


stage_sources()
aars = aar_items()
unpack(aars)
link_resources([a for a in aars if not a[2]])
test_config()
