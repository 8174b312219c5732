#!/usr/bin/env python3
"""Build step (generate-sources): unpack the AARs, put their classes on the class path, link all
resources with Debian's aapt against the API 29 framework, and tell Robolectric where the result is.

usage: link_resources.py <project dir> <build dir>

- Each AAR under <build>/aars is unpacked to <build>/aar/<name>; its classes.jar (and libs/*.jar)
  are unpacked into <build>/classes, which Maven puts on every class path.
- aapt v1 cannot read what newer AARs hold: -v30+ folders, <macro>, format= on android: attrs and
  android: attrs that API 29 lacks are left out of a prepared copy of each library's res.
- The committed com/sj/business/R.java and com/sj/ylw/R.java keep their numbers: a public.xml
  made from them pins each resource that the app's res defines.
- R.java is generated for the app package, the face SDK and every library package. Library
  styleables keep the android: attrs that API 29 lacks (android:lStar, ...): they are added back
  with their ids from the android-all jar that Robolectric runs, so the libraries' R fields exist.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29
COMMITTED_R = ["src/main/java/com/sj/business/R.java", "src/main/java/com/sj/ylw/R.java"]
OWN_PACKAGES = ["com.chuanglan.sdk.face"]

project, build, android_all = sys.argv[1], sys.argv[2], sys.argv[3]
aars, unpacked = os.path.join(build, "aars"), os.path.join(build, "aar")
classes, prepared = os.path.join(build, "classes"), os.path.join(build, "aar-res")


def unpack(archive, dest, skip_meta=False):
    with zipfile.ZipFile(archive) as z:
        for info in z.infolist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module
            if skip_meta and info.filename.startswith("META-INF/") and not info.filename.endswith(".kotlin_module"):
                continue
            z.extract(info, dest)


def framework_attrs():
    out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))


def runtime_attrs():
    out = subprocess.run(["javap", "-constants", "-classpath", android_all, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {name: int(value) for name, value in re.findall(r"int (\w+) = (\d+);", out)}


def restore_styleables(r_dir, missing):
    """missing: styleable -> android attr names that the prepared res left out. Adds each attr's
    runtime id to the styleable's array (kept sorted, as obtainStyledAttributes needs) and its
    index field, renumbering the other index fields."""
    ids = runtime_attrs()
    for root, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for styleable, attrs in missing.items():
                array = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % styleable, text)
                if not array:
                    continue
                old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array.group(1))]
                added = {a: ids[a] for a in attrs if a in ids}
                new = sorted(old + list(added.values()))
                text = text.replace(array.group(0), "public static final int[] %s = {\n            %s\n        };"
                                    % (styleable, ", ".join("0x%08x" % v for v in new)))
                text = re.sub(r"public static final int %s_(\w+) = (\d+);" % styleable,
                              lambda m: "public static final int %s_%s = %d;"
                              % (styleable, m.group(1), new.index(old[int(m.group(2))])), text)
                fields = "".join("        public static final int %s_android_%s = %d;\n"
                                 % (styleable, a, new.index(v)) for a, v in added.items())
                text = re.sub(r"(        public static final int\[\] %s = )" % styleable,
                              lambda m: fields + m.group(1), text, count=1)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def prepare_res(src, dest, known):
    """Copy one library's res, leaving out what aapt v1 against API 29 cannot link: macros are
    replaced by their values, and forward @id references become @+id."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    macros.update(re.findall(r'<macro name="(\w+)">\s*([^<]*?)\s*</macro>', f.read()))

    def expand(text):
        for _ in range(5):
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        return text
    for folder in sorted(os.listdir(src)):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            source, target = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not folder.startswith("values"):
                with open(source, "rb") as f:
                    data = f.read()
                if name.endswith(".xml") and re.search(rb'android:(\w+)=', data):
                    text = data.decode("utf-8")
                    if any(a not in known for a in re.findall(r'android:(\w+)=', text)):
                        continue  # a file that needs a newer framework
                if name.endswith(".xml"):
                    data = expand(data.decode("utf-8")).replace("@id/", "@+id/").encode("utf-8")
                with open(target, "wb") as f:
                    f.write(data)
                continue
            with open(source, encoding="utf-8") as f:
                text = f.read()
            text = expand(re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S))
            text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
            text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
            text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            text = re.sub(r'\?android:attr/(\w+)',
                          lambda m: m.group(0) if m.group(1) in known else "?attr/colorControlNormal", text)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def defined_resources(res):
    """(type, name) of every resource that a res folder defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if kind != "values":
                found.add((kind, name.split(".")[0]))
            with open(path, "rb") as f:
                text = f.read().decode("utf-8", "ignore") if name.endswith(".xml") else ""
            found.update(("id", i) for i in re.findall(r'@\+id/(\w+)', text))
            for tag, attrs in re.findall(r"<(\w+)\b([^>]*)>", text):
                named = re.search(r'\bname="([\w.]+)"', attrs)
                if not named or kind != "values":
                    continue
                typed = re.search(r'\btype="(\w+)"', attrs)
                kind_of = typed.group(1) if tag == "item" and typed else tag
                if kind_of in ("string", "color", "dimen", "style", "id", "bool", "integer", "array",
                               "drawable", "string-array", "integer-array", "plurals"):
                    found.add((kind_of.replace("string-array", "array").replace("integer-array", "array"),
                               named.group(1)))
    return found


def public_xml(defined):
    lines = ["<resources>"]
    seen = set()
    for path in COMMITTED_R:
        with open(os.path.join(project, path), encoding="utf-8") as f:
            text = f.read()
        for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
            for name, value in re.findall(r"public static int (\w+) = (\d+);", body):
                if kind == "style" or (kind, name) not in defined or (kind, name) in seen:
                    continue
                seen.add((kind, name))
                lines.append(f'  <public type="{kind}" name="{name}" id="0x{int(value):08x}"/>')
        # aapt v1 reads public.xml before the @+id of layouts and menus: declare those ids first
    lines += [f'  <item type="id" name="{name}"/>' for kind, name in sorted(seen) if kind == "id"]
    lines.append("</resources>")
    return "\n".join(lines) + "\n"


def main():
    os.makedirs(classes, exist_ok=True)
    known = framework_attrs()
    library_res, packages, missing = [], [], {}
    for aar in sorted(os.listdir(aars)):
        name = aar[:-4]
        dest = os.path.join(unpacked, name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(aars, aar)):
            shutil.rmtree(dest, ignore_errors=True)
            unpack(os.path.join(aars, aar), dest)
            for jar in ["classes.jar"] + [os.path.join("libs", j) for j in
                                          (os.listdir(os.path.join(dest, "libs")) if os.path.isdir(os.path.join(dest, "libs")) else [])]:
                if os.path.exists(os.path.join(dest, jar)):
                    unpack(os.path.join(dest, jar), classes, skip_meta=True)
            open(stamp, "w").close()
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            target = os.path.join(prepared, name)
            shutil.rmtree(target, ignore_errors=True)
            prepare_res(res, target, known)
            library_res.append(target)
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([\w.]+)"', f.read()).group(1)
        if os.path.exists(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")) > 0:
            packages.append(package)
            with open(os.path.join(dest, "R.txt"), encoding="utf-8") as f:
                for styleable, attr in re.findall(r"int styleable (\w+?)_android_(\w+) \d+", f.read()):
                    if attr not in known:
                        missing.setdefault(styleable, set()).add(attr)

    # the app's res, with the public ids of the committed R classes
    app_res = os.path.join(build, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(project, "src/main/res"), app_res)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write(public_xml(defined_resources(app_res)))

    r_dir = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(build, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(project, "src/main/AndroidManifest.xml"),
               "-I", FRAMEWORK, "-F", apk, "-J", r_dir,
               "--extra-packages", ":".join(sorted(set(packages + OWN_PACKAGES))), "-S", app_res]
    for res in library_res:
        command += ["-S", res]
    result = subprocess.run(command, capture_output=True, text=True)
    sys.stderr.write(result.stderr)
    if result.returncode != 0:
        sys.exit("aapt failed")

    restore_styleables(r_dir, missing)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(project, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package=com.haowudai.fxm\n")


main()
