#!/usr/bin/env python3
"""Compiles every source (src/main/java and stubs/), ignoring compile-excludes.txt, and writes the errors by file.

  python3 scripts/compile_report.py            -> target/compile-report.txt (one pass: Kotlin, then Java)
  python3 scripts/compile_report.py --update   -> also shrinks compile-excludes.txt to what now compiles: files
                                                  with errors are dropped until the rest compiles as a whole
Beside the report, target/compile-roots.txt ranks the listed files that have errors of their own by how many listed
files they hold back (through the classes those use), so the fixes that free the most come first.

The Kotlin pass runs the pom's kotlin-maven-plugin over the copy in target/src-main; the Java pass runs javac over
the Java files with the Kotlin classes, the AAR classes, R.java and stubs/. Run `mvn -B test-compile` once first so
that target/ holds the AAR classes and R.java.
"""
import collections
import os
import re
import subprocess
import sys
import tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src', 'main', 'java')
STUBS = os.path.join(BASE, 'stubs')
TARGET = os.path.join(BASE, 'target')
COPY = os.path.join(TARGET, 'src-main')
EXCLUDES = os.path.join(BASE, 'compile-excludes.txt')
KT_ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$')
JAVA_ERROR = re.compile(r'^(/\S+?\.java):(\d+): error: (.*)$')


def all_sources():
    """Paths relative to their root (src/main/java or stubs/), as the exclude list names them."""
    out = {}
    for base in (SRC, STUBS):
        for root, _, files in os.walk(base):
            for f in files:
                if f.endswith('.java') or f.endswith('.kt'):
                    path = os.path.join(root, f)
                    out[os.path.relpath(path, base)] = path
    return out


def relative(path):
    for base in (COPY, SRC, STUBS):
        if path.startswith(base + '/'):
            return os.path.relpath(path, base)
    return os.path.relpath(path, BASE)


def kotlin_pass(included, everything):
    """Runs the kotlin plugin over the included files; returns {file: [errors]}."""
    with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as f:
        f.write(''.join(n + '\n' for n in sorted(set(everything) - set(included))))
        excl = f.name
    result = subprocess.run(['mvn', '-B', '-o', 'process-sources', '-Dexcludes.file=' + excl],
                            cwd=BASE, capture_output=True, text=True)
    os.unlink(excl)
    errors = collections.defaultdict(list)
    for line in result.stdout.splitlines():
        m = KT_ERROR.match(line)
        if m:
            errors[relative(m.group(1))].append('%s:%s %s' % (m.group(2), m.group(3), m.group(4)))
    if result.returncode != 0 and not errors:
        sys.stderr.write(result.stdout[-5000:])
        sys.exit('the Kotlin pass failed without a file error')
    return errors


def java_pass(included, everything):
    """Runs javac over the included Java files; returns {file: [errors]}."""
    cp = open(os.path.join(TARGET, 'classpath.txt')).read().strip()
    sources = [everything[f] for f in included if f.endswith('.java')]
    for root, _, files in os.walk(os.path.join(TARGET, 'generated-sources', 'r')):
        sources += [os.path.join(root, f) for f in files if f.endswith('.java')]
    out = tempfile.mkdtemp()
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as f:
        f.write('\n'.join('"%s"' % s for s in sources))
        args = f.name
    result = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000',
                             '-proc:none', '-XDshould-stop.ifError=FLOW', '-d', out, '-cp', os.path.join(TARGET, 'classes') + os.pathsep + cp,
                             '@' + args], capture_output=True, text=True)
    os.unlink(args)
    subprocess.run(['rm', '-rf', out])
    errors = collections.defaultdict(list)
    last = None
    for line in result.stderr.splitlines():
        m = JAVA_ERROR.match(line)
        if m:
            last = errors[relative(m.group(1))]
            last.append('%s %s' % (m.group(2), m.group(3)))
        elif last and line.strip().startswith(('symbol:', 'location:')):
            last[-1] += ' (%s)' % ' '.join(line.split()[1:])
    if result.returncode != 0 and not errors:
        sys.stderr.write(result.stderr[-5000:])
        sys.exit('the Java pass failed without a file error')
    return errors


def write_report(errors, total):
    path = os.path.join(TARGET, 'compile-report.txt')
    with open(path, 'w') as f:
        f.write('%d of %d sources have errors\n\n' % (len(errors), total))
        for name in sorted(errors):
            f.write('== %s\n' % name)
            for e in errors[name]:
                f.write('   %s\n' % e)
    print('%d of %d sources have errors; see %s' % (len(errors), total, path))


def fresh_classes():
    """target/classes anew (the AAR classes only); returns its files, the ones to keep between passes."""
    subprocess.run(['rm', '-rf', os.path.join(TARGET, 'classes')])
    subprocess.run(['mvn', '-B', '-o', '-q', 'generate-sources'], cwd=BASE, check=True)
    return set(class_files())


def class_files():
    for root, _, files in os.walk(os.path.join(TARGET, 'classes')):
        for f in files:
            yield os.path.join(root, f)


def drop_compiled(keep):
    """Removes what an earlier pass compiled, so that no class of a file since dropped is seen."""
    for path in list(class_files()):
        if path not in keep:
            os.unlink(path)


def write_roots(errors, everything):
    """Ranks the listed files with errors of their own by the listed files that wait on them."""
    listed = set(l.strip() for l in open(EXCLUDES) if l.strip())
    by_name = collections.defaultdict(list)
    for rel in everything:
        by_name[(os.path.dirname(rel).replace('/', '.'), os.path.basename(rel).split('.')[0])].append(rel)
    uses = {}
    for rel in listed & set(everything):
        text = open(everything[rel], encoding='utf-8', errors='replace').read()
        pkg = os.path.dirname(rel).replace('/', '.')
        found = set()
        for imp in re.findall(r'^import\s+([\w.]+)', text, re.M):
            parts = imp.split('.')
            for i in range(len(parts) - 1, 0, -1):
                if ('.'.join(parts[:i]), parts[i]) in by_name:
                    found.update(by_name[('.'.join(parts[:i]), parts[i])])
                    break
        for name in set(re.findall(r'\b([A-Z]\w*)', text)):
            found.update(by_name.get((pkg, name), []))
        uses[rel] = (found & listed) - {rel}
    held = collections.Counter()
    for start in uses:
        seen, todo = {start}, list(uses[start])
        while todo:
            rel = todo.pop()
            if rel in seen:
                continue
            seen.add(rel)
            if errors.get(rel):
                held[rel] += 1
            else:
                todo.extend(uses.get(rel, ()))
    with open(os.path.join(TARGET, 'compile-roots.txt'), 'w') as f:
        for rel, n in held.most_common():
            f.write('%5d %s  [%s]\n' % (n, rel, errors[rel][0][:100]))


def update(everything):
    keep = fresh_classes()
    before = set(everything) - set(l.strip() for l in open(EXCLUDES) if l.strip())
    included = set(everything)
    while True:
        drop_compiled(keep)
        kt = kotlin_pass(included, everything)
        java = java_pass(included, everything) if not kt else {}
        bad = set(kt) | set(java)
        bad &= included
        if not bad:
            break
        print('dropping %d (%d Kotlin, %d Java)' % (len(bad), len(kt), len(java)), flush=True)
        included -= bad
    lost = before - included
    if lost:
        print('warning: these compiled before and no longer do:\n  ' + '\n  '.join(sorted(lost)))
    with open(EXCLUDES, 'w') as f:
        f.write(''.join(n + '\n' for n in sorted(set(everything) - included)))
    print('%d of %d sources compile; %d stay on the list' % (len(included), len(everything),
                                                               len(everything) - len(included)))


def main():
    everything = all_sources()
    if '--update' in sys.argv:
        update(everything)
    # Kotlin files with errors are dropped until the rest compiles, so that the Java pass sees the Kotlin classes
    errors, included = collections.defaultdict(list), set(everything)
    drop_compiled(set(class_files()) if '--update' in sys.argv else fresh_classes())
    while True:
        kt = kotlin_pass(included, everything)
        for name, errs in kt.items():
            errors[name] += errs
        if not set(kt) & included:
            break
        included -= set(kt)
    for name, errs in java_pass(everything, everything).items():
        errors[name] += errs
    write_report(errors, len(everything))
    write_roots(errors, everything)
    # leave target/src-main as the build wants it
    subprocess.run(['mvn', '-B', '-o', '-q', 'initialize'], cwd=BASE)


if __name__ == '__main__':
    main()
