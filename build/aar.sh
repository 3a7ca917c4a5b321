#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (main) and target/aar-test (test only): their
# classes into target/classes or target/test-classes, their res under target/aar-res. Then Debian's
# aapt makes R.java for the app and each AAR package, and the resource package Robolectric reads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-res target/generated-sources/r
mkdir -p target/aar-res target/classes target/test-classes target/generated-sources/r
res="-S src/main/res"
packages=""
for aar in target/aar/*.aar target/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-res/$name
  classes=target/classes
  case $aar in target/aar-test/*) [ -e "$dir" ] && continue; classes=target/test-classes;; esac
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes
  if [ -d "$dir/res" ] && [ $classes = target/classes ]; then
    # Debian's aapt (Android 10) can't read the <id name="x"/> shorthand.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $dir/res"
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
# Maven copies them again on the next build, so a changed version leaves no stale copy.
rm -f target/aar/*.aar target/aar-test/*.aar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "${packages#:}" $res
