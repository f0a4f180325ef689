#!/usr/bin/env python3
"""Copies the first-commit sources that are in the build into <staged dir> for kotlinc and javac.
Which ones: tools/sources/*.txt, one glob a line relative to src/main/java ('**' spans folders);
a line '!glob' takes files out again; '#' starts a comment. Files never listed stay out of the build
(README.md lists those left out for good, with why)."""
import glob, os, shutil, sys
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
src = os.path.join(base, 'src', 'main', 'java')
out = sys.argv[1]
chosen = set()
for lst in sorted(glob.glob(os.path.join(base, 'tools', 'sources', '*.txt'))):
    for line in open(lst):
        line = line.split('#')[0].strip()
        if not line:
            continue
        neg = line.startswith('!')
        hits = {os.path.relpath(p, src) for p in glob.glob(os.path.join(src, line.lstrip('!')), recursive=True)
                if os.path.isfile(p)}
        if not hits and not neg:
            sys.exit('%s: %s matches no file' % (lst, line))
        chosen = chosen - hits if neg else chosen | hits
shutil.rmtree(out, ignore_errors=True)
for rel in sorted(chosen):
    os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
    shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
print('staged %d first-commit files' % len(chosen))
