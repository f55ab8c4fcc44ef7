#!/usr/bin/env python3
"""Android resource step of the Maven build (no Gradle or Android SDK here; see README).

Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the class path,
links the app's res with every library's res through Debian's aapt 1 into target/resources.ap_ (the file
Robolectric loads), pinning the ids of the committed R.java, and compiles one R class per library package
with the values of the linked table.
Usage: resources.py <project dir> <framework-res.apk> [classes]
With "classes" it only unpacks the AARs (before compiling); without it, it also links the resources.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
app_r = os.path.join(base, 'src/main/java/com/ixmedex/tdapassport/R.java')
unpacked = os.path.join(target, 'aar')


def unpack_classes(aar, name, out):
    """classes.jar and libs/*.jar of one AAR into out; each *.kotlin_module keeps a name of its own."""
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as jar_data, zipfile.ZipFile(jar_data) as jar:
                    for item in jar.infolist():
                        n = item.filename
                        if item.is_dir() or n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                            continue
                        if n.endswith('.kotlin_module'):
                            n = 'META-INF/%s-%s' % (name, os.path.basename(n))
                        dest = os.path.join(out, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(jar.read(item))


def fix_library_res(res):
    """Rewrites the three constructs of library res that aapt 1 rejects, keeping their meaning."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding='utf-8').read()
        new = text
        if folder.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', new)
        elif folder.startswith('layout'):
            new = re.sub(r'="@id/', '="@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


# 1. AARs: classes and res, unpacked once per AAR file.
res_dirs, packages = [], {}
for scope, out in (('main', 'classes'), ('test', 'test-classes')):
    for aar in sorted(glob.glob(os.path.join(target, 'aars', scope, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked, name)
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest, [e for e in z.namelist() if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml')])
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_library_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        classes_stamp = os.path.join(target, out, 'META-INF', 'aar-' + name)
        if not os.path.exists(classes_stamp):
            unpack_classes(aar, name, os.path.join(target, out))
            os.makedirs(os.path.dirname(classes_stamp), exist_ok=True)
            open(classes_stamp, 'w').close()
        if scope == 'main':
            if os.path.isdir(os.path.join(dest, 'res')):
                res_dirs.append(os.path.join(dest, 'res'))
            package = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
            if os.path.exists(os.path.join(dest, 'R.txt')):
                packages.setdefault(package, []).append(os.path.join(dest, 'R.txt'))

if sys.argv[3:] == ['classes']:
    sys.exit(0)

# 2. The app's res, with the ids of the committed R.java pinned for every resource it defines.
app_res = os.path.join(target, 'res-app')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
committed, kind = {}, None
for line in open(app_r):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m:
        committed[(kind, m.group(1))] = int(m.group(2))
defined, used_ids = set(), set()
for path in glob.glob(os.path.join(app_res, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
    if folder == 'values':
        for t, n in re.findall(r'<(string|color|style)\s+name="([^"]+)"', text):
            defined.add((t, n.replace('.', '_')))
        for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined.add((t, n))
    else:
        defined.add((folder, os.path.splitext(os.path.splitext(os.path.basename(path))[0])[0]))
    used_ids.update(re.findall(r'@\+id/(\w+)', text))
for n in used_ids:
    defined.add(('id', n))
pins = sorted((k, v) for k, v in committed.items() if k in defined)
style_names = {}
for path in glob.glob(os.path.join(app_res, 'values*', '*.xml')):
    for n in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
        style_names[n.replace('.', '_')] = n
with open(os.path.join(app_res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in pins:
        if t == 'id':
            f.write('  <item type="id" name="%s"/>\n' % n)
        f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, style_names.get(n, n) if t == 'style' else n, v))
    f.write('</resources>\n')

# 3. One aapt 1 run links everything into the resource file Robolectric loads.
symbols = os.path.join(target, 'r-symbols')
for d in (symbols, os.path.join(target, 'aapt-java')):
    os.makedirs(d, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', framework,
       '-S', app_res] + [a for d in res_dirs for a in ('-S', d)] + [
       '--auto-add-overlay', '-F', os.path.join(target, 'resources.ap_'),
       '-J', os.path.join(target, 'aapt-java'), '--output-text-symbols', symbols]
subprocess.run(cmd, check=True)

# 4. Library R classes from each AAR's R.txt, with the linked values; compiled once per linked table.
linked_txt = open(os.path.join(symbols, 'R.txt')).read()
digest = hashlib.sha1(linked_txt.encode() + repr(sorted(packages)).encode()).hexdigest()
stamp = os.path.join(target, 'classes', 'META-INF', 'library-r-' + digest)
if not os.path.exists(stamp):
    linked = {}
    for line in linked_txt.splitlines():
        parts = line.split(' ', 3)
        linked[(parts[1], parts[2])] = (parts[0], parts[3])
    out = os.path.join(target, 'library-r')
    shutil.rmtree(out, ignore_errors=True)
    sources = []
    for package, txts in packages.items():
        if os.path.exists(os.path.join(base, 'src/main/java', package.replace('.', '/'), 'R.java')):
            # A committed R class stays (androidx.savedstate.ktx's: no library code reads it). navigation-common's
            # is generated here, as the README says: its library reads its attributes through it at run time.
            continue
        by_type = {}
        for txt in txts:
            for line in open(txt):
                parts = line.split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in linked:
                    jtype, value = linked[(parts[1], parts[2])]
                    by_type.setdefault(parts[1], {})[parts[2]] = (jtype, value.strip())
        src = ['package %s;\n\npublic final class R {\n' % package]
        for t, fields in sorted(by_type.items()):
            src.append('  public static final class %s {\n' % t)
            for n, (jtype, value) in sorted(fields.items()):
                src.append('    public static %s %s = %s;\n' % (jtype, n, value.replace('{', 'new int[] {') if jtype == 'int[]' else value))
            src.append('  }\n')
        src.append('}\n')
        path = os.path.join(out, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(''.join(src))
        sources.append(path)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', os.path.join(target, 'classes')] + sources,
                   check=True)
    for old in glob.glob(os.path.join(target, 'classes', 'META-INF', 'library-r-*')):
        os.remove(old)
    open(stamp, 'w').close()
