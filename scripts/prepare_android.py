#!/usr/bin/env python3
"""Android side of the build, run by Maven in generate-sources.

Maven puts no AAR on a class path, so this unpacks each AAR that target/aar-main.txt lists (written by
dependency:build-classpath) into target/classes (its classes.jar and libs/*.jar), and the test-only ones of
target/aar-test.txt into target/test-classes. Each AAR's res/ goes to target/aar/<name>/res, with the two forms
Debian's aapt v1 rejects rewritten. aapt then links src/main/res with them and writes R.java (also for every AAR
package that has resources) and target/resources.ap_, which Robolectric reads through test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.callerex.skwy'
# packages that the code imports an R class from, besides the AARs' own
EXTRA_R = ['and.lib.banner', 'unnamed']


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aar, zf, dest):
    stamp = os.path.join(dest, '.aar-stamps', os.path.basename(aar))
    if os.path.exists(stamp):
        return
    for entry in zf.namelist():
        if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
            with zf.open(entry) as raw, zipfile.ZipFile(raw_copy(raw)) as jar:
                for member in jar.namelist():
                    # META-INF/*.kotlin_module lets kotlinc see the top-level functions of Kotlin libraries
                    if member.endswith('.class') or member.endswith('.kotlin_module') or (
                            not member.endswith('/') and not member.startswith('META-INF/')):
                        jar.extract(member, dest)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').close()


def raw_copy(raw):
    import io
    return io.BytesIO(raw.read())


ID_FORM = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"')


def unpack_res(aar, zf):
    """Returns (res dir, package) when the AAR has resources."""
    names = [n for n in zf.namelist() if n.startswith('res/') and not n.endswith('/')]
    if not names:
        return None
    manifest = zf.read('AndroidManifest.xml').decode('utf-8', 'replace')
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
    res = os.path.join(out, 'res')
    if not os.path.exists(res):
        for n in names:
            data = zf.read(n)
            if n.endswith('.xml') and n.startswith('res/values'):
                text = data.decode('utf-8')
                text = ID_FORM.sub(r'<item type="id" name="\1"/>', text)
                text = ANDROID_ATTR_FORMAT.sub(r'<attr \1', text)
                # android:lStar is API 31, unknown to framework-res 29 (core 1.7+ declares it); a local attr of that
                # name keeps R.styleable.ColorStateListItem_android_lStar, which core's classes read
                text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
                data = text.encode('utf-8')
            elif n.endswith('.xml') and n.startswith('res/layout'):
                # aapt v1 wants an id declared before it is referenced
                data = data.replace(b'"@id/', b'"@+id/')
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    return res, package


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = aar_list('aar-main.txt')
    test_aars = [a for a in aar_list('aar-test.txt') if a not in main_aars]
    res_dirs, packages = [], []
    for aar in main_aars:
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, zf, classes)
            found = unpack_res(aar, zf)
            if found and found[1] not in packages:
                res_dirs.append(found[0])
                packages.append(found[1])
    for aar in test_aars:
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, zf, test_classes)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    # the API 29 framework aapt links against has no "microphone" service type (API 30); aapt gets a copy
    # without the attribute, Robolectric reads the manifest itself
    linked = os.path.join(TARGET, 'aapt', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(linked), exist_ok=True)
    with open(linked, 'w') as f:
        f.write(re.sub(r'\s*android:foregroundServiceType="[^"]*"', '', open(manifest).read()))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', linked,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages + EXTRA_R), '-I', FRAMEWORK, '-F', apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    main()
