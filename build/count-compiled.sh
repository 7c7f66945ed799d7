#!/usr/bin/env bash
# Prints "compiled: N of M first-commit files": the first commit's files under src/main/java that the
# build compiles, i.e. not on build/excluded-sources.txt. A file since moved or renamed counts where it now
# stands (git's rename detection, commit by commit); a piece X.N.java/kt that was joined into X counts as X does.
set -euo pipefail
cd "$(git rev-parse --show-toplevel)"
root=$(git rev-list --max-parents=0 HEAD | tail -n 1)
python3 - "$root" <<'PY'
import os, subprocess, sys
root = sys.argv[1]
first = [l[len('src/main/java/'):] for l in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java/'],
         capture_output=True, text=True, check=True).stdout.splitlines()]
excluded = {l.strip() for l in open('build/excluded-sources.txt') if l.strip()}
now = set()
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        now.add(os.path.relpath(os.path.join(d, f), 'src/main/java'))
origin = {}                                                # each commit's renames, followed to the last
for line in subprocess.run(['git', 'log', '--reverse', '--topo-order', '-M', '--format=', '--name-status', '--diff-filter=R',
                            root + '..HEAD', '--', 'src/main/java/'], capture_output=True, text=True, check=True).stdout.splitlines():
    if line:
        _, old, new = line.split('\t')
        old, new = old[len('src/main/java/'):], new[len('src/main/java/'):]
        origin[new] = origin.pop(old, old)
renamed = {o: n for n, o in origin.items()}
by_base = {}
for p in now:
    by_base.setdefault(os.path.basename(p), []).append(p)
def compiled(p):
    if p in now:
        return p not in excluded
    if renamed.get(p) in now:
        return renamed[p] not in excluded
    base = os.path.basename(p)
    parts = base.split('.')
    if len(parts) == 3 and parts[1].isdigit():            # X.N.java joined into X.java
        base = parts[0] + '.' + parts[2]
        same = os.path.join(os.path.dirname(p), base)
        if same in now:
            return same not in excluded
    return any(q not in excluded for q in by_base.get(base, []) if q not in first_set)
first_set = set(first)
n = sum(1 for p in first if compiled(p))
print(f'compiled: {n} of {len(first)} first-commit files')
PY
