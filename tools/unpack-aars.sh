#!/bin/bash
# Unpack AAR files copied by dependency:copy-dependencies.
# usage: unpack-aars.sh AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
#  - each x.aar -> UNPACK_DIR/x/{AndroidManifest.xml,R.txt,res/...}
#  - classes.jar and libs/*.jar of each -> unzipped into CLASSES_DIR (on javac/kotlinc/surefire class path)
set -euo pipefail
SRC=$1; OUT=$2; CLS=$3
mkdir -p "$OUT" "$CLS"
shopt -s nullglob
n=0
for f in "$SRC"/*.aar; do
  name=$(basename "$f" .aar); d="$OUT/$name"
  keep=-n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    [ -d "$d" ] && keep=-o   # an AAR changed since its last unpack (e.g. jetified): its classes replace the old ones
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    touch "$d/.stamp"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q $keep "$j" -d "$CLS"
  done
  n=$((n+1))
done
echo "unpack-aars: $n AARs from $SRC -> classes in $CLS"
