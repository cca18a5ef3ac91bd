#!/usr/bin/env python3
"""sources.py DEST: copies src/main/java to DEST, without the files that left-out.txt names.

left-out.txt (repo root): one path a line, relative to src/main/java, then `# reason`. A path that
ends in / stands for the whole folder. Both compilers read DEST, so a listed file is not built.
Unchanged files keep their time stamps, so javac sees only what changed. When a file leaves DEST, the
compiled classes are dropped (with the AAR stamp, so build/aars.sh puts the library classes back):
a stale class would let the files that use it compile."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, dest = os.path.join(root, "src/main/java"), sys.argv[1]
left_out = []
for line in open(os.path.join(root, "left-out.txt"), encoding="utf-8"):
    path = line.split("#", 1)[0].strip()
    if path:
        left_out.append(path)
folders = tuple(p for p in left_out if p.endswith("/"))
files = {p for p in left_out if not p.endswith("/")}

wanted = set()
for d, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), src).replace(os.sep, "/")
        if rel not in files and not rel.startswith(folders):
            wanted.add(rel)
removed = False
for d, _, names in os.walk(dest):
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), dest).replace(os.sep, "/")
        if rel not in wanted:
            os.remove(os.path.join(d, n))
            removed = True
if removed:
    target = os.path.dirname(os.path.abspath(dest))
    for gone in ("classes", "maven-status", "aar/.done-main"):
        path = os.path.join(target, gone)
        if os.path.isdir(path):
            shutil.rmtree(path)
        elif os.path.exists(path):
            os.remove(path)
for rel in wanted:
    a, b = os.path.join(src, rel), os.path.join(dest, rel)
    if os.path.exists(b) and os.path.getmtime(a) == os.path.getmtime(b) and os.path.getsize(a) == os.path.getsize(b):
        continue
    os.makedirs(os.path.dirname(b), exist_ok=True)
    shutil.copy2(a, b)
print(f"sources.py: {len(wanted)} files built, {len(left_out)} left-out.txt entries")
