#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: compiles, adds each file that fails, repeats until green.

  python3 build/update-exclusions.py            start from the current list
  python3 build/update-exclusions.py --fresh    start from an empty list (every file tried)

Each round also adds the files that import a class or function defined only in an excluded file,
since those cannot compile either. Paths are relative to src/main/java, one a line, sorted."""
import os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src/main/java')
COPY = os.path.join(TOP, 'target/src-main')
LIST = os.path.join(TOP, 'build/excluded-sources.txt')

def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)

PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
KDECL = re.compile(r'^(?:(?:public|internal|open|abstract|sealed|data|enum|annotation|inline|value|final|expect|actual|const|suspend|private|infix|operator|tailrec)\s+)*'
                   r'(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
JDECL = re.compile(r'^(?:(?:public|abstract|final|strictfp)\s+)*(?:class|interface|enum|@interface)\s+(\w+)', re.M)

def strip_comments(s):
    return re.sub(r'/\*.*?\*/|//[^\n]*', '', s, flags=re.S)

def index(files):
    defines, imports = {}, {}
    for f in files:
        try:
            s = strip_comments(open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read())
        except OSError:
            continue
        m = PKG.search(s)
        pkg = m.group(1) if m else ''
        names = set(JDECL.findall(s)) if f.endswith('.java') else set(KDECL.findall(s))
        if f.endswith('.java'):
            names.add(os.path.basename(f)[:-5])
        defines[f] = {pkg + '.' + n for n in names}
        imports[f] = set(IMP.findall(s))
    return defines, imports

def closure(excluded, files, defines, imports):
    by_name = {}
    for f, names in defines.items():
        for n in names:
            by_name.setdefault(n, set()).add(f)
    added = True
    while added:
        added = False
        for f in files:
            if f in excluded:
                continue
            for imp in imports.get(f, ()):
                parts = imp.split('.')
                for i in range(len(parts), 1, -1):
                    owners = by_name.get('.'.join(parts[:i]))
                    if owners:
                        if owners <= excluded:
                            excluded.add(f)
                            added = True
                        break
                if f in excluded:
                    break
    return excluded

ERR = [re.compile(r'(?:^|\s)' + re.escape(COPY) + r'/(\S+?\.(?:java|kt))(?::\[|: \(|:\d)'),
       re.compile(r'e: file://' + re.escape(COPY) + r'/(\S+?\.(?:java|kt)):'),
       re.compile(r'File being compiled: .*? in ' + re.escape(COPY) + r'/(\S+?\.kt)')]

def compile_once():
    p = subprocess.run(['mvn', '-B', '-q', 'compile'], cwd=TOP, capture_output=True, text=True)
    out = p.stdout + p.stderr
    bad = set()
    for line in out.splitlines():
        if 'ERROR' not in line and not line.startswith('e: ') and 'File being compiled' not in line:
            continue
        for r in ERR:
            for m in r.finditer(line):
                bad.add(m.group(1))
    return p.returncode, bad, out

def main():
    files = all_files()
    excluded = set() if '--fresh' in sys.argv else {l.strip() for l in open(LIST) if l.strip()}
    defines, imports = index(files)
    rnd = 0
    while True:
        excluded = closure(excluded, files, defines, imports)
        with open(LIST, 'w') as fh:
            fh.write(''.join(f + '\n' for f in sorted(excluded)))
        rnd += 1
        rc, bad, out = compile_once()
        print(f'round {rnd}: {len(excluded)} excluded, compile rc={rc}, {len(bad)} failing files', flush=True)
        if rc == 0:
            return
        new = bad - excluded
        if not new:
            sys.stdout.write(out[-5000:])
            sys.exit('errors outside src/main/java (stubs/ or generated R?), or none parsed: see above')
        excluded |= new

main()
