#!/bin/bash
# Link the app's resources with all unpacked AAR res/ folders, using Debian's aapt2 (package aapt), which keeps
# the ids that res/values/public.xml fixes (aapt v1 insists that attr be type 0x01; the code's numbers put anim there).
# usage: aapt.sh AARS_DIR OUT_DIR MANIFEST RES_DIR FRAMEWORK_APK [MAX_API]
# Writes OUT/r (R.java for the app and every library package), OUT/resources.ap_ and OUT/R.txt.
set -euo pipefail
AARS=$1; OUT=$2; MANIFEST=$3; RES=$4; FW=$5; MAXAPI=${6:-29}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUT/r" "$OUT/flat"
# attrs the framework defines (FixRes drops android:X that it lacks, e.g. lStar on API 29)
[ -s "$OUT/fw-attrs.txt" ] || aapt dump resources "$FW" 2>/dev/null \
  | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's/.*android:attr\///' | sort -u > "$OUT/fw-attrs.txt"
RESDIRS=(); PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RESDIRS+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
java "$HERE/FixRes.java" "$MAXAPI" "$OUT/fw-attrs.txt" "${RESDIRS[@]}"
R=()
for d in "${RESDIRS[@]}"; do
  n=$(basename "$(dirname "$d")"); z="$OUT/flat/lib-$n.zip"
  if [ ! -s "$z" ] || [ -n "$(find "$d" -newer "$z" -print -quit)" ]; then
    aapt2 compile --dir "$d" -o "$z" 2>&1 | grep -iv 'warn' | sed "s|^|[$n] |" || true
  fi
  [ -s "$z" ] && R+=(-R "$z")
done
rm -f "$OUT/flat/app.zip"
aapt2 compile --dir "$RES" -o "$OUT/flat/app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aapt2: ${#RESDIRS[@]} library res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) extra R packages"
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$MANIFEST" --auto-add-overlay --no-version-vectors \
  --java "$OUT/r" --extra-packages "$EXTRA" --output-text-symbols "$OUT/R.txt" \
  "${R[@]}" -R "$OUT/flat/app.zip" $( [ -d "$RES/../assets" ] && echo -A "$RES/../assets" )
# aapt2 writes "x=2;" where AddLStar looks for "x = 2;"
for f in $(grep -rl 'ColorStateListItem_alpha=' "$OUT/r" || true); do
  sed -i -E -e 's/(int ColorStateListItem_[A-Za-z_]+)=([0-9]+);/\1 = \2;/' -e 's/(int\[\] ColorStateListItem)=\{/\1 = {/' "$f"
done
java "$HERE/AddLStar.java" "$OUT/r"
