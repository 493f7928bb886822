#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

usage: android-res.py <target dir> <project dir>

1. Unzips each AAR in target/aars (and target/test-aars) and puts its classes.jar and libs/*.jar into
   target/classes (target/test-classes for the test AARs).
2. Copies each AAR's res for Debian's aapt (aapt1), rewriting what only aapt2 reads.
3. Runs aapt over the app's res and assets and the libraries' res: target/resources.apk, the app's R.java and R.txt.
4. Writes each library's R class from its R.txt with the app's ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target, project = sys.argv[1], sys.argv[2]
gen = os.path.join(target, 'generated-sources', 'r')
work = os.path.join(target, 'aar')


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
        for name in jars:
            with z.open(name) as f, zipfile.ZipFile(f) as jar:
                for entry in jar.infolist():
                    if not entry.is_dir() and not entry.filename.startswith('META-INF/versions/'):
                        jar.extract(entry, into)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))


ANY_FORMAT = 'reference|string|integer|float|color|boolean|dimension|fraction'


def rewrite_values(text, macros, known):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="android:(\w+)"', tag).group(1)
        tag = re.sub(r'\s+format="[^"]*"', '', tag)
        if name not in known:
            tag = tag.replace(f'name="android:{name}"', f'name="android_{name}" format="{ANY_FORMAT}"')
        return tag
    text = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*/>', attr, text)
    # Style items and XML attributes that name an attribute API 29 lacks cannot be linked by aapt1.
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def rewrite_file(text, macros, known):
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def version_qualifier(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def copy_res(src, dst, macros, known):
    for folder in sorted(os.listdir(src)):
        if version_qualifier(folder) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros, known)
            with open(out, 'w', encoding='utf-8') as f:
                f.write(rewrite_file(text, macros, known))


def read_symbols(path):
    """R.txt lines: `int type name value` or `int[] styleable name { ... }`."""
    symbols = []
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


def write_r(package, symbols, ids, final):
    body = {}
    for kind, rtype, name, value in symbols:
        value = ids.get((rtype, name), value)
        jtype = 'int[]' if kind == 'int[]' else 'int'
        mod = 'public static final' if final else 'public static'
        body.setdefault(rtype, []).append(f'    {mod} {jtype} {name} = {value};')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for rtype, lines in sorted(body.items()):
            f.write(f'  public static final class {rtype} {{\n' + '\n'.join(lines) + '\n  }\n')
        f.write('}\n')


def main():
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    for aar in sorted(glob.glob(os.path.join(target, 'test-aars', '*.aar'))):
        unpack_classes(aar, test_classes)
    known, macros, libraries = framework_attrs(), {}, []
    shutil.rmtree(work, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        unpack_classes(aar, classes)
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            z.extractall(os.path.join(work, name), [n for n in z.namelist()
                                                    if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        libraries.append(name)
    for name in libraries:
        for values in glob.glob(os.path.join(work, name, 'res', 'values*', '*.xml')):
            with open(values, encoding='utf-8') as f:
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', f.read()))
    res_dirs = []
    for name in libraries:
        res = os.path.join(work, name, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(work, name, 'res-aapt1'), macros, known)
            res_dirs.append(os.path.join(work, name, 'res-aapt1'))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK,
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(project, 'src', 'main', 'res'), '-A', os.path.join(project, 'src', 'main', 'assets'),
           '-F', os.path.join(target, 'resources.apk'), '-J', gen, '--output-text-symbols', target]
    for res in res_dirs:
        cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    ids = {(rtype, name): value for _, rtype, name, value in read_symbols(os.path.join(target, 'R.txt'))}
    packages = {}
    for name in libraries:
        manifest, rtxt = os.path.join(work, name, 'AndroidManifest.xml'), os.path.join(work, name, 'R.txt')
        if os.path.exists(manifest) and os.path.exists(rtxt):
            with open(manifest, encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            packages.setdefault(package, {}).update({(s[1], s[2]): s for s in read_symbols(rtxt)})
    for package, symbols in packages.items():
        if symbols:
            write_r(package, symbols.values(), ids, False)


if __name__ == '__main__':
    main()
